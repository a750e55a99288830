package unnamed;

/** A popup's content size in pixels. */
public final class PopupSize {
    public final int width;
    public final int height;

    public PopupSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
