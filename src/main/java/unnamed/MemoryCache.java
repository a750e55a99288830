/*
 * Holds a shared vy created with size 2048 when the class loads.
 */
package unnamed;

public abstract class MemoryCache {

    public static final vy CACHE;

    static {
        int cacheSize = 2048;
        CACHE = new vy(cacheSize);
        new kt0(cacheSize);
    }
}
