package unnamed;

/** A colour filter to draw with (Compose's ColorFilter) over Android's. */
public final class rv {
    public final android.graphics.ColorFilter filter;

    public rv(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
