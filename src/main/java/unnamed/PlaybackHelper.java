/*
 * Runs all playback on its own HandlerThread: the player posts messages to handler, handleMessage
 * dispatches them, and results go back through callbackHandler to the main looper. A prepare must
 * come first, since it opens the stream and builds the AudioTrack that seek, play and render use.
 * While playing, render re-posts itself every TICK_MS, writing decoded samples ahead of a clock
 * anchored by anchor(). The volatile position, duration and playing fields are written here and
 * read from other threads. Any throwable closes the stream and is reported as EVENT_ERROR.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/**
 * The player's playback thread: loads the item a prepare message names (catalog item, music file,
 * decoder stream, play length and fade), renders it into an AudioTrack a little ahead of the clock,
 * and keeps the position the player reads. Messages from the player (arg1 = request id):
 * 1 prepare (PrepareRequest), 2 seek (Long ms), 3 play (arg1 1) or pause (0), 7 stop, 8 release.
 * Back to the player, on the main looper through the callback: EVENT_PREPARED (obj = duration ms),
 * EVENT_SEEKED, EVENT_ENDED, EVENT_ERROR (obj = PlaybackError), each with the request id as arg1.
 */
public final class PlaybackHelper implements Handler.Callback {
    public static final int EVENT_PREPARED = 1;
    public static final int EVENT_SEEKED = 2;
    public static final int EVENT_ENDED = 3;
    public static final int EVENT_ERROR = 4;
    /**
     * Render messages go to handler and events go to callbackHandler, so sharing the value 4 with
     * EVENT_ERROR causes no clash.
     */
    private static final int MSG_RENDER = 4;
    /** How far (ms) rendering runs ahead of the clock, and how often it wakes up. */
    private static final long AHEAD_MS = 250;
    private static final long TICK_MS = 50;

    public final FormatDecoder decoder;
    public final AssetResolver assetResolver;
    public final ItemConverter items;
    /** Gives the stored TimingPolicy (default play length and fade). */
    public final Function0 timing;
    public final int sampleRate;
    public final HandlerThread playbackThread;
    public final Handler handler;
    public final Handler callbackHandler;

    public volatile long positionMs;
    public volatile long positionUpdateTimeMs;
    /**
     * Stays -1 until a prepare; seek then clamps against max(durationMs, 0), so any target becomes
     * 0.
     */
    public volatile long durationMs = -1;
    public volatile boolean playing;

    private AudioStream stream;
    private AudioTrack audioTrack;
    /**
     * The id of the latest prepare or seek, sent with every event so the player can drop events of
     * requests it has replaced.
     */
    private int requestId;
    private boolean wantPlaying;
    private boolean endReported;
    /**
     * The position at anchorClockMs; the heard position is this plus the elapsed real time since.
     */
    private long anchorPositionMs;
    private long anchorClockMs;
    private short[] buffer;

    public PlaybackHelper(FormatDecoder decoder, AssetResolver assetResolver, ItemConverter items,
                          Function0 timing, int sampleRate, Handler.Callback callback) {
        this.decoder = decoder;
        this.assetResolver = assetResolver;
        this.items = items;
        this.timing = timing;
        this.sampleRate = sampleRate;
        this.playbackThread = new HandlerThread("RetroTunesPlayback");
        playbackThread.start();
        this.handler = new Handler(playbackThread.getLooper(), this);
        this.callbackHandler = new Handler(Looper.getMainLooper(), callback);
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    prepare(msg.arg1, (PrepareRequest) msg.obj);
                    break;
                case 2:
                    // Kept even with no stream open, so a later error still carries this id,
                    // though no EVENT_SEEKED is sent.
                    requestId = msg.arg1;
                    if (stream != null) {
                        seek((Long) msg.obj);
                        callbackHandler.obtainMessage(EVENT_SEEKED, requestId, 0).sendToTarget();
                    }
                    break;
                case 3:
                    wantPlaying = msg.arg1 == 1;
                    updatePlaying();
                    break;
                case MSG_RENDER:
                    render();
                    break;
                case 7:
                    closeStream();
                    break;
                case 8:
                    closeStream();
                    if (audioTrack != null) {
                        audioTrack.release();
                        audioTrack = null;
                    }
                    playbackThread.quit();
                    break;
                default:
                    return false;
            }
        } catch (Throwable thrown) {
            // The stream is closed before reporting, so no render keeps running on a failed item.
            closeStream();
            PlaybackError error = thrown instanceof PlaybackError ? (PlaybackError) thrown
                    : new PlaybackError(thrown.getMessage() == null ? thrown.toString() : thrown.getMessage(), thrown, 4001);
            callbackHandler.obtainMessage(EVENT_ERROR, requestId, 0, error).sendToTarget();
        }
        return true;
    }

    private void prepare(int id, PrepareRequest request) throws PlaybackError, InterruptedException {
        // Stops the previous item's renders and audio before requestId changes.
        closeStream();
        requestId = id;
        // runBlocking suspends only this playback thread while the catalog and the file load.
        ConvertedItem item = (ConvertedItem) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> items.fetchItem(request.mediaId, cont));
        if (item == null) {
            throw new PlaybackError("No such track: " + request.mediaId, null, 2005);
        }
        byte[] data = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> assetResolver.loadBundle(new PackageRef(request.mediaId, item.ref.location), cont));
        AudioStream opened = decoder.createStream(data, sampleRate);
        stream = opened;
        opened.startTrack(item.position);
        MusicFormat info = opened.getTrackInfo(item.position);
        ResolvedTiming resolved = ((TimingPolicy) timing.invoke())
                .resolve(item.startedAt, item.endedAt, info == null ? null : info.length);
        opened.setFade(resolved.lengthMs, resolved.fadeMs);
        // For example, a length of 150000 ms and a fade of 8000 ms give a duration of 158000 ms.
        durationMs = resolved.lengthMs + resolved.fadeMs;
        // The AudioTrack is built once and reused by later prepares; its buffer holds at least
        // sampleRate bytes.
        if (audioTrack == null) {
            int minSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, sampleRate), AudioTrack.MODE_STREAM);
            // About 20 ms of stereo frames a chunk.
            buffer = new short[sampleRate / 50 * 2];
        }
        seek(request.startPositionMs);
        callbackHandler.obtainMessage(EVENT_PREPARED, id, 0, Long.valueOf(durationMs)).sendToTarget();
    }

    private void seek(long targetMs) {
        // Clamps to 0..duration: with a duration of 158000, a target of 200000 becomes 158000 and
        // -5 becomes 0.
        long target = Math.max(0, Math.min(targetMs, Math.max(durationMs, 0)));
        stream.seek(target);
        endReported = false;
        // Pausing and flushing drops audio already written for the old position.
        audioTrack.pause();
        audioTrack.flush();
        anchor(target);
        // An idle player may start here when play is wanted, since endReported was just cleared.
        if (playing) {
            audioTrack.play();
        } else {
            updatePlaying();
        }
    }

    private void anchor(long position) {
        anchorPositionMs = position;
        anchorClockMs = SystemClock.elapsedRealtime();
        positionMs = position;
        positionUpdateTimeMs = anchorClockMs;
    }

    private void updatePlaying() {
        // After the end is reported, play stays off until a seek or prepare clears endReported.
        boolean play = wantPlaying && stream != null && !endReported;
        if (play == playing) {
            return;
        }
        // Re-anchors the clock, so a pause holds the position and play continues from it.
        anchor(positionMs);
        playing = play;
        // Removing queued renders keeps at most one render chain running.
        handler.removeMessages(MSG_RENDER);
        if (play) {
            audioTrack.play();
            handler.sendEmptyMessage(MSG_RENDER);
        } else if (audioTrack != null) {
            audioTrack.pause();
        }
    }

    /** Renders up to AHEAD_MS past the clock's position, then reports the end once it is heard. */
    private void render() {
        if (!playing) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // For example, an anchor of 10000 ms and 600 ms elapsed give heard 10600, so samples are
        // written until the stream reaches 10850.
        long heard = anchorPositionMs + (now - anchorClockMs);
        boolean ended = stream.isTrackEnded();
        while (!ended && stream.tell() < heard + AHEAD_MS) {
            int count = stream.readSamples(buffer, buffer.length);
            if (count > 0) {
                audioTrack.write(buffer, 0, count);
            }
            ended = count <= 0 || stream.isTrackEnded();
        }
        long rendered = stream.tell();
        // Never runs past what was written, so a stalled decoder holds the position.
        positionMs = Math.min(heard, rendered);
        positionUpdateTimeMs = now;
        // The end is reported only once the clock passes the last written sample, so the tail
        // still buffered in the track plays out.
        if (ended && heard >= rendered) {
            playing = false;
            endReported = true;
            audioTrack.stop();
            callbackHandler.obtainMessage(EVENT_ENDED, requestId, 0).sendToTarget();
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_RENDER, TICK_MS);
    }

    private void closeStream() {
        handler.removeMessages(MSG_RENDER);
        playing = false;
        if (audioTrack != null) {
            audioTrack.pause();
            audioTrack.flush();
        }
        if (stream != null) {
            // The field is cleared before close(), so a throw from close() still leaves no stream
            // behind.
            AudioStream closing = stream;
            stream = null;
            closing.close();
        }
    }
}
