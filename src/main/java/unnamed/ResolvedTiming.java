package unnamed;

/** A track's play length and fade, in milliseconds, as TimingPolicy.resolve picks them. */
public final class ResolvedTiming {
    public final long lengthMs;
    public final long fadeMs;

    public ResolvedTiming(long lengthMs, long fadeMs) {
        this.lengthMs = lengthMs;
        this.fadeMs = fadeMs;
    }
}
