package unnamed;

import java.util.Objects;

/**
 * Immutable snapshot of a builder's values. Every field takes part in both equals and hashCode, so
 * the two stay consistent.
 */
public final class RequestConfig {
    public final boolean enabled;
    public final int maxCount;
    public final boolean looping;
    public final int bufferSize;
    public final long timeoutMillis;
    public final ImmutableList strategy;
    public final ConfigListener listener;
    public final RetryPolicy policy;

    /**
     * Values are read from the builder once, so later changes to the builder do not reach this
     * object.
     */
    public RequestConfig(RequestConfigBuilder builder) {
        boolean enabled = builder.enabled;
        boolean looping = builder.looping;
        long timeoutMillis = builder.timeoutMillis;
        int bufferSize = builder.bufferSize;
        int maxCount = builder.maxCount;
        ImmutableList strategy = builder.strategy;
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.looping = looping;
        this.bufferSize = bufferSize;
        this.timeoutMillis = timeoutMillis;
        this.strategy = strategy;
        this.listener = builder.listener;
        this.policy = builder.policy;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        // Exact class match, so only another RequestConfig can be equal.
        if (RequestConfig.class != other.getClass()) return false;
        RequestConfig requestconfig = (RequestConfig) other;
        return enabled == requestconfig.enabled
            && maxCount == requestconfig.maxCount
            && looping == requestconfig.looping
            && bufferSize == requestconfig.bufferSize
            && timeoutMillis == requestconfig.timeoutMillis
            && Objects.equals(strategy, requestconfig.strategy)
            && Objects.equals(listener, requestconfig.listener)
            && Objects.equals(policy, requestconfig.policy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, maxCount, looping, bufferSize, timeoutMillis, strategy, listener, policy);
    }
}
