package unnamed;

/** The animation a CacheEntry runs from its offset; CacheEntry only holds it, no member is called on it. */
public interface Animation {
}
