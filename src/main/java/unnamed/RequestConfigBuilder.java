package unnamed;

/** The mutable values a RequestConfig snapshots when it is built. */
public final class RequestConfigBuilder {
    public boolean enabled;
    public int maxCount;
    public boolean looping;
    public int bufferSize;
    public long timeoutMillis;
    public ImmutableList strategy;
    public ConfigListener listener;
    public RetryPolicy policy;
}
