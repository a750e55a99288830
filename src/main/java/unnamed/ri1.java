package unnamed;

/** The consumer of window-layout changes; q holds its listeners (an r94). */
public final class ri1 {
    public final Object q;

    public ri1(Object listeners) {
        this.q = listeners;
    }
}
