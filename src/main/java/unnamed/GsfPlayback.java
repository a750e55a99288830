/*
 * Packs several unrelated roles into one class, chosen by the constructor and recorded in mode,
 * with value and target reinterpreted per role. As a GSF decoder, value is a native handle that is
 * zero once closed, and target is the track's MusicFormat. Seek, fade, restart, play, end and
 * position calls reject a zero handle with "Decoder is closed" and rethrow GsfNative's
 * IllegalStateException as PlaybackException through sneakyThrow. As a Clock, get returns value
 * unless it holds the unset marker, in which case it asks the wrapped Clock. Other roles treat
 * value as two floats packed high word first and shortened by computeSeekPoint, report a request
 * failure in onFailure, or reset health-monitor preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import com.prirelin.retrotunes.playback.gsf.GsfNative;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class GsfPlayback
        implements AudioStream, Clock, ExceptionHandler {
    /**
     * onFailure is the only reader: 3 notifies request listeners and any other value stores the
     * request id; the decoder methods never check it.
     */
    public byte mode;

    /**
     * Native decoder handle, clock reading, packed float pair, request id or health-monitor value,
     * depending on which constructor ran.
     */
    public long value;
    /**
     * A DragAxis, MusicFormat, Clock, HttpRequest or HealthMonitorStore, matching the role that
     * value plays.
     */
    public Object target;

    /**
     * value starts at zero, so the first computeSeekPoint call accumulates its delta from the
     * origin.
     */
    public GsfPlayback(DragAxis axis) {
        this(axis, 0L, (byte) 2);
        this.mode = (byte) 2;
    }

    /**
     * Only index 0 is accepted; any other index throws PlaybackException before the handle is
     * examined.
     */
    public static void checkTrackIndex(int i) {
        if (i != 0) {
            throw sneakyThrow(new PlaybackException(LocaleSets.surround("Track ", " is out of range: a GSF file is one song", i), null));
        }
    }

    /**
     * Adds delta to the packed offset kept in value, then returns it shortened by minDistance, or
     * the NaN pair when the offset is still shorter than that.
     */
    public static long computeSeekPoint(GsfPlayback gsfPlayback, long delta, float minDistance) {
        gsfPlayback.value = OffsetMath.plus(gsfPlayback.value, delta);
        float distance = gsfPlayback.target == null ? OffsetMath.distance(gsfPlayback.value)
                : Math.abs(gsfPlayback.toFloatPair(gsfPlayback.value));
        // Because the test is negated, a NaN distance also returns here, and a zero distance is
        // rejected even when minDistance is zero or negative.
        if (!(distance > 0.0f && distance >= minDistance)) {
            // both packed coordinates are NaN
            return 9205357640488583168L;
        }
        // A null target shortens the whole vector; a DragAxis shortens only the coordinate that
        // toFloatPair picks and copies the other one through unchanged.
        DragAxis axis = (DragAxis) gsfPlayback.target;
        long j2 = gsfPlayback.value;
        if (axis == null) {
            float c2 = OffsetMath.distance(j2);
            // Both coordinates are divided by OffsetMath.distance to get a direction, which is
            // scaled by minDistance and subtracted, so the result keeps its direction and loses
            // minDistance of that distance.
            float x = Float.intBitsToFloat((int) (j2 >> 32)) / c2;
            float y = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / c2;
            long p = OffsetMath.times((long) Float.floatToRawIntBits(x) << 32
                            | (Float.floatToRawIntBits(y) & 0xffffffffL),
                    minDistance);
            return OffsetMath.minus(gsfPlayback.value, p);
        }

        // For Horizontal with x = 10, y = 2 and minDistance 4: x becomes 10 - 1 * 4 = 6, y stays
        // 2, and the result packs (6, 2); signum pulls a negative coordinate toward zero the same
        // way.
        float x = gsfPlayback.toFloatPair(j2) -
            Math.signum(gsfPlayback.toFloatPair(gsfPlayback.value)) * minDistance;
        float y =
            Float.intBitsToFloat((int) (axis == DragAxis.Horizontal ?
                    j2 & 0xffffffffL :
                    j2 >> 32));
        // The shortened coordinate goes back into the half it came from: the high word for
        // Horizontal and the low word otherwise, matching toFloatPair.
        if (axis == DragAxis.Horizontal) {
            return (long) Float.floatToRawIntBits(x) << 32
                | (Float.floatToRawIntBits(y) & 0xffffffffL);
        }
        return (long) Float.floatToRawIntBits(y) << 32
            | (Float.floatToRawIntBits(x) & 0xffffffffL);
    }

    @Override // unnamed.AudioStream
    public final void seekTo(long j) {
        // A zero handle means close already ran; negative positions are clamped to 0 before they
        // reach the native seek.
        long j2 = this.value;
        if (j2 != 0) {
            try {
                if (j < 0) {
                    j = 0;
                }
                GsfNative.INSTANCE.seek(j2, j);
                return;
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Game Boy Advance player error";
                }
                // Native failures surface as PlaybackException, with a fixed message when none is given.
                throw sneakyThrow(new PlaybackException(message, e));
            }
        }
        throw sneakyThrow(new PlaybackException("Decoder is closed", null));
    }

    @Override // unnamed.AudioStream
    public final void setFade(long fadeInMs, long fadeDurationMs) {
        long j = this.value;
        if (j != 0) {
            try {
                // Both durations are clamped independently, so a negative value reaches the native
                // side as 0.
                GsfNative.INSTANCE.setFade(j, fadeInMs >= 0 ? fadeInMs : 0L,
                        fadeDurationMs >= 0 ? fadeDurationMs : 0L);
                return;
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Game Boy Advance player error";
                }
                throw sneakyThrow(new PlaybackException(message, e));
            }
        }
        throw sneakyThrow(new PlaybackException("Decoder is closed", null));
    }

    @Override // unnamed.AudioStream
    public final void restartTrack(int index) {
        // The index is checked before the handle, so a bad index fails with the range message even
        // on a closed decoder.
        checkTrackIndex(index);
        long j = this.value;
        if (j != 0) {
            try {
                GsfNative.INSTANCE.restart(j);
                return;
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Game Boy Advance player error";
                }
                throw sneakyThrow(new PlaybackException(message, e));
            }
        }
        throw sneakyThrow(new PlaybackException("Decoder is closed", null));
    }

    @Override
    public final void close() {
        long j = this.value;
        if (j != 0) {
            // Zeroing value before delete makes a second close a no-op, and later calls report
            // "Decoder is closed" instead of reusing the freed handle.
            this.value = 0L;
            GsfNative.INSTANCE.delete(j);
        }
    }

    @Override
    public final int playSamples(short[] samples, int sampleCount) {
        // Fails fast with NullPointerException on a null buffer.
        samples.getClass();
        // An out-of-range count is reported through ErrorHelper and returns 0 without throwing or
        // touching the decoder.
        if (sampleCount < 0 || sampleCount > samples.length) {
            ErrorHelper.reportError(LocaleSets.interleave(sampleCount, samples.length, "sampleCount ", " exceeds buffer of "));
            return 0;
        }
        // only whole stereo frames are played
        int n = sampleCount & ~1;
        // For sampleCount 7, n is 6; for 0 or 1, n is 0, so the method returns 0 without checking
        // the handle, even on a closed decoder.
        if (n > 0) {
            long j = value;
            if (j != 0) {
                try {
                    GsfNative.INSTANCE.play(j, samples, n);
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Game Boy Advance player error";
                    }
                    throw sneakyThrow(new PlaybackException(message, e));
                }
            } else {
                throw sneakyThrow(new PlaybackException("Decoder is closed", null));
            }
        }
        return n;
    }

    @Override
    public final MusicFormat getTrackInfo(final int index) {
        checkTrackIndex(index);
        // Returns the MusicFormat passed to the decoder constructor, without checking whether the
        // decoder is closed.
        return (MusicFormat) this.target;
    }

    @Override
    public final boolean isTrackEnded() {
        long j = this.value;
        if (j != 0) {
            try {
                return GsfNative.INSTANCE.trackEnded(j);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Game Boy Advance player error";
                }
                throw sneakyThrow(new PlaybackException(message, e));
            }
        }
        throw sneakyThrow(new PlaybackException("Decoder is closed", null));
    }

    @Override
    public final long getPosition() {
        long j = this.value;
        if (j != 0) {
            try {
                return GsfNative.INSTANCE.tell(j);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "Game Boy Advance player error";
                }
                throw sneakyThrow(new PlaybackException(message, e));
            }
        }
        throw sneakyThrow(new PlaybackException("Decoder is closed", null));
    }

    @Override
    public final long get() {
        long j = this.value;
        // -9223372036854775807L marks an unset value
        if (j != -9223372036854775807L) {
            return j;
        }
        // Reached only while value holds the unset marker; the Clock constructor starts value
        // there, so that instance delegates until value is assigned.
        return ((Clock) this.target).get();
    }

    /**
     * Uses the high 32 bits when target is Horizontal and the low 32 bits otherwise, including a
     * null target; for high word 10.0f and low word 2.0f, Horizontal gives 10.0.
     */
    public final float toFloatPair(long j) {
        long f;
        if (this.target == DragAxis.Horizontal) {
            f = j >> 32;
        } else {
            f = j & 0xffffffffL;
        }
        return Float.intBitsToFloat((int) f);
    }

    @Override // unnamed.ExceptionHandler
    public final void onFailure(Exception ex) {
        switch (this.mode) {
            case 3: {
                // Exceptions that are not an ApiException are reported with code 13; each listener
                // gets the same request id and code, with null for its third argument.
                int errorCode = ex instanceof ApiException ? ((ApiException) ex).getStatusCode() : 13;
                long requestId = this.value;
                for (RequestListener listener :
                        (List<RequestListener>) ((RequestTracker) ((HttpRequest) this.target).third).listenerSet.items) {
                    listener.onError(requestId, errorCode, null);
                }
                return;
            }
            default: {
                HttpRequest request = (HttpRequest) this.target;
                long requestId = this.value;
                ((AtomicLong) request.third).set(requestId);
                return;
            }
        }
    }

    public final void resetHealthMonitor() {
        HealthMonitorStore store = (HealthMonitorStore) this.target;
        // Runs before any preference access, so an uninitialized store fails before anything is
        // removed.
        store.checkInitialized();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.remove("health_monitor:count");
        editor.remove("health_monitor:value");
        editor.putLong("health_monitor:start", currentTimeMillis);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a failed write is not reported here.
        editor.apply();
    }

    /**
     * General constructor: the caller supplies the role byte together with the matching target and
     * value.
     */
    public GsfPlayback(Object obj, long j, byte b) {
        this.mode = b;
        this.target = obj;
        this.value = j;
    }

    public GsfPlayback(HealthMonitorStore store, long j) {
        // Health-monitor role: mode 5, with the store as target and the given value.
        this.mode = (byte) 5;
        this.target = store;
        xv4.p("health_monitor");
        xv4.l(j > 0);
        this.value = j;
    }

    /**
     * Decoder role: j is the native handle, nonzero while open, and gsfInfo is returned by
     * getTrackInfo.
     */
    public GsfPlayback(long j, MusicFormat gsfInfo) {
        this.mode = (byte) 0;
        this.value = j;
        this.target = gsfInfo;
    }

    public GsfPlayback(Clock clock) {
        this.mode = (byte) 1;
        this.target = clock;
        // Starts at the unset marker so get delegates to clock.
        this.value = -9223372036854775807L;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
