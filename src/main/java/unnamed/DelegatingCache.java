package unnamed;

/**
 * The HTTP client's engine settings: {@code strategy} configures each HTTPS connection and
 * {@code cache} each plain HTTP connection before it is opened (DefinitionFactory 23/24).
 */
public final class DelegatingCache {
    public final byte kind;
    public final boolean pipelining;
    public Object strategy;
    public Object cache;

    public DelegatingCache(byte kind, boolean pipelining) {
        this.kind = kind;
        this.pipelining = pipelining;
    }
}
