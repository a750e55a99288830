package unnamed;

/** An alignment line (such as a text baseline) that a measured item can report a position for. */
public final class xj1 {
    public final boolean horizontal;

    public xj1(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
