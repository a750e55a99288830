/*
 * Default clip length and fade, in milliseconds, used to fill in per-item timing whenever no valid
 * override is given.
 */
package unnamed;

public final class TimingPolicy {
    public final long defaultFadeMs;
    public final long defaultLengthMs;

    public TimingPolicy(long defaultLengthMs, long defaultFadeMs) {
        this.defaultLengthMs = defaultLengthMs;
        this.defaultFadeMs = defaultFadeMs;
        // Both fields are set before validation; if Logger2.fail returns, throw null raises
        // NullPointerException, so a non-positive length or a negative fade never yields an
        // instance.
        if (defaultLengthMs<= 0) {
            Logger2.fail("defaultLengthMs must be positive");
            throw null;
        }
        if (defaultFadeMs< 0){
            Logger2.fail("defaultFadeMs must not be negative");
            throw null;
        }
    }

    /**
     * Length takes the override if it is above 0, else the spoken length if above 0, else the
     * default; fade takes any override of 0 or more. With defaults 3000 and 200, resolve(null, 0L,
     * 1500L) gives 1500 and 0.
     */
    public final ResolvedTiming resolve(Long lengthOverrideMs, Long fadeOverrideMs, Long spokenLengthMs) {
        long resolvedLengthMs;
        long resolvedFadeMs;
        if (lengthOverrideMs != null && lengthOverrideMs > 0) {
            resolvedLengthMs = lengthOverrideMs;
        } else {
            resolvedLengthMs = (spokenLengthMs != null && spokenLengthMs > 0) ? spokenLengthMs : defaultLengthMs;
        }
        if (fadeOverrideMs != null && fadeOverrideMs >= 0) {
            resolvedFadeMs = fadeOverrideMs;
        } else {
            resolvedFadeMs = defaultFadeMs;
        }
        return new ResolvedTiming(resolvedLengthMs, resolvedFadeMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimingPolicy)) return false;
        TimingPolicy that = (TimingPolicy) other;
        if (defaultLengthMs != that.defaultLengthMs) return false;
        return defaultFadeMs == that.defaultFadeMs;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(defaultLengthMs);
        result = 31 * result + Long.hashCode(defaultFadeMs);
        return result;
    }

    @Override
    public final String toString() {
        return "TimingPolicy(defaultLengthMs=" + defaultLengthMs + ", defaultFadeMs=" + defaultFadeMs + ")";
    }
}
