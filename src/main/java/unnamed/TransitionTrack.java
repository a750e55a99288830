package unnamed;

/** One animation of a PlaybackTarget: its duration, play time, scale and progress (0..1). */
public final class TransitionTrack {
    public long durationNanos;
    public long playTimeNanos;
    public float scale = 1f;
    public float progress;
    public boolean finished;
}
