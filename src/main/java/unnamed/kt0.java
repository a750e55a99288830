package unnamed;

/** The second memory cache MemoryCache sizes alike: least recently used entries dropped past maxSize. */
public final class kt0 extends vy {
    public kt0(int maxSize) {
        super(maxSize);
    }
}
