package unnamed;

/**
 * A track's play length and fade, in milliseconds, as TimingPolicy.resolve picks them, and the
 * stretch played: from start 0 to end, the end of the fade.
 */
public final class ResolvedTiming {
    public final long lengthMs;
    public final long fadeMs;
    public final long start;
    public final long end;

    public ResolvedTiming(long lengthMs, long fadeMs) {
        this.lengthMs = lengthMs;
        this.fadeMs = fadeMs;
        this.start = 0L;
        this.end = lengthMs + fadeMs;
    }

    public final long length() {
        return end - start;
    }
}
