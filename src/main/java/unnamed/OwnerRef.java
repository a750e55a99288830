package unnamed;

/** The owner a CacheEntry is kept for; CacheEntry only holds it, no member is called on it. */
public interface OwnerRef {
}
