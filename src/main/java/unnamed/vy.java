package unnamed;

import android.util.LruCache;

/** A memory cache holding at most maxSize entries, the least recently used dropped first (MemoryCache.CACHE). */
public class vy extends LruCache<Object, Object> {
    public vy(int maxSize) {
        super(maxSize);
    }
}
