/*
 * Wraps a native Game Music Emu handle as an audio stream. Every method that reaches the native
 * layer reads the handle, treats zero as closed, calls the matching GmeNative function, and turns
 * an IllegalStateException into a DecoderException carrying its message or a default text. Each
 * such method then catches any Throwable and rethrows it through sneakyThrow, so DecoderException
 * escapes without a throws clause. After close zeroes the handle, those calls fail. toInstant
 * reads the same two fields as an epoch-second and nanosecond pair.
 */
package unnamed;

import com.prirelin.retrotunes.playback.gme.GmeNative;

public final class GmeDecoder implements AudioStream, Timed {
    /**
     * Zero means closed; close writes zero before freeing the handle.
     */
    public long handle;
    public final int trackCount;

    /**
     * Rejects a zero handle first, then asks the native layer for the track count once and keeps
     * it for every later index check.
     */
    public GmeDecoder(long handle) {
        try {
            this.handle = handle;
            if (handle == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            int count;
            try {
                count = GmeNative.INSTANCE.trackCount(handle);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
            this.trackCount = count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This constructor and the next differ only in parameter order. Both take the count as given,
     * with no native call and no zero check.
     */
    public GmeDecoder(long handle, int trackCount) {
        this.handle = handle;
        this.trackCount = trackCount;
    }

    public GmeDecoder(int trackCount, long handle) {
        this.trackCount = trackCount;
        this.handle = handle;
    }

    @Override
    public final void close() {
        long h = this.handle;
        if (h != 0) {
            // Clearing the field before delete means a second close sees zero and does not free
            // the same handle twice.
            this.handle = 0L;
            GmeNative.INSTANCE.delete(h);
        }
    }

    @Override
    public final MusicFormat getTrackInfo(int index) {
        try {
            // The index is checked before the handle, so a closed decoder given a bad index
            // reports the range error.
            checkTrackIndex(index);
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            try {
                return GmeTrackInfo.read(index, h);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isTrackEnded() {
        try {
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            try {
                return GmeNative.INSTANCE.trackEnded(h);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readSamples(short[] buffer, int sampleCount) {
        try {
            // Valid counts are 0 through buffer.length. The return of 0 is reached only if
            // Preconditions.fail returns instead of throwing.
            if (sampleCount < 0 || sampleCount > buffer.length) {
                Preconditions.fail("sampleCount " + sampleCount + " exceeds buffer of " + buffer.length);
                return 0;
            }
            // Only whole stereo frames are rendered.
            int count = sampleCount & ~1;
            // Rounded down to even: 7 gives 6, and 1 gives 0. A count of 0 returns at once without
            // checking the handle, so even a closed decoder answers 0.
            if (count <= 0) {
                return count;
            }
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            try {
                GmeNative.INSTANCE.play(h, buffer, count);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
            // Returns the even count that was requested, not a count reported by the native call.
            return count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void seek(long positionMs) {
        try {
            // Clamps to the int range before narrowing, so the cast never wraps: -5 becomes 0, and
            // 3000000000 becomes 2147483647.
            int ms = (int) MathUtils.clamp(positionMs, 0L, 2147483647L);
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            try {
                GmeNative.INSTANCE.seek(h, ms);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setFade(long startMs, long durationMs) {
        try {
            int start = (int) MathUtils.clamp(startMs, 0L, 2147483647L);
            // The duration is clamped like the start, so a negative duration becomes 0.
            int dur = (int) MathUtils.clamp(durationMs, 0L, 2147483647L);
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            try {
                GmeNative.INSTANCE.setFade(h, start, dur);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void startTrack(int track) {
        try {
            checkTrackIndex(track);
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            try {
                GmeNative.INSTANCE.startTrack(h, track);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long tell() {
        try {
            long h = this.handle;
            if (h == 0) {
                throw new DecoderException("Decoder is closed", null);
            }
            int position;
            try {
                position = GmeNative.INSTANCE.tell(h);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
            return position;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts 0 up to trackCount minus one. With a count of 3, indexes 0, 1 and 2 pass and 3 is
     * rejected; with a count of 0, every index is rejected.
     */
    public final void checkTrackIndex(int track) throws DecoderException {
        int count = this.trackCount;
        if (track < 0 || track >= count) {
            throw new DecoderException("Track " + track + " is out of range (0 until " + count + ")", null);
        }
    }

    // When used as a time value, handle holds the epoch seconds and trackCount a nanosecond adjustment.
    @Override
    public final InstantValue toInstant() {
        // Rejects seconds outside InstantValue's own range, then folds the nanosecond value in
        // with floor division. For example, trackCount -1 gives extraSeconds -1 and a nano part of
        // 999999999, so handle 10 becomes 9 seconds plus 999999999 nanoseconds.
        long seconds = this.handle;
        InstantValue min = InstantValue.MIN;
        if (seconds >= min.epochSeconds) {
            InstantValue max = InstantValue.MAX;
            if (seconds <= max.epochSeconds) {
                long nanos = trackCount;
                long extraSeconds = Math.floorDiv(nanos, 1000000000L);
                long total = seconds + extraSeconds;
                // The sum is out of range when seconds and extraSeconds share a sign but the sum's
                // sign differs. A positive case returns MAX; a negative one falls through to MIN.
                if ((seconds ^ total) < 0L && (extraSeconds ^ seconds) >= 0L) {
                    // The addition overflowed.
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    return new InstantValue(total, (int) Math.floorMod(nanos, 1000000000L));
                }
                return min;
            }
        }
        throw new InstantOutOfRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the Throwable is thrown as it is. Callers write throw
        // sneakyThrow(...) so the compiler sees their statement end; the method itself never
        // returns normally.
        throw (T) thrown;
    }
}
