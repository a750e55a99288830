package unnamed;

/**
 * A seekable transition's animation clock (TimelineUpdater runs its frames): the frame time last
 * seen, the duration scale, the initial-value tracks still running, and the track that carries it
 * to its target, whose progress is the transition's fraction.
 */
public final class PlaybackTarget {
    public long lastTimestamp;
    /** The animation duration scale the frame times are divided by. */
    public float rate = 1f;
    public float scale = 1f;
    public final TrackList activeTracks = new TrackList();
    /** The transition's pending initial-value update, cancelled once the tracks have moved on. */
    public SyncHandle pendingSync;
    public TransitionTrack pendingTrack;
    /** The transition's fraction (0..1), its total duration and the play time it was sought to. */
    public float fraction;
    public long totalDurationNanos;
    public long playTimeNanos;

    /** Moves track on by playTime nanoseconds; its progress reaches 1 at the end of its duration. */
    public static void advanceTrack(TransitionTrack track, long playTime) {
        track.playTimeNanos += playTime;
        long duration = Math.round(track.durationNanos * (double) track.scale);
        track.progress = duration <= 0L || track.playTimeNanos >= duration ? 1f : (float) track.playTimeNanos / duration;
    }

    /** Attaches the transition's pending update (null: none), dropping the running tracks. */
    public void reset(SyncHandle sync) {
        pendingSync = sync;
        pendingTrack = null;
        java.util.Arrays.fill(activeTracks.items, null);
        activeTracks.tail = 0;
    }

    public void setSpeed(float fraction) {
        this.fraction = fraction;
    }

    /** Seeks the transition to the current fraction. */
    public void finishFrame() {
        playTimeNanos = Math.round(fraction * (double) totalDurationNanos);
    }
}
