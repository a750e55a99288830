package unnamed;

/** Size modifiers as the screens write them. */
public final class Spacing {
    /** Fills all the space the parent allows. */
    public static final Session FILL = new SizeElement(Float.NaN, Float.NaN, true);

    /** As the screens' spacing local (ShapesLocal): the padding inside content and its inset. */
    public final float contentPadding;
    private final float inset;

    private Spacing() {
        this(0f, 0f);
    }

    public Spacing(float inset, float contentPadding) {
        this.inset = inset;
        this.contentPadding = contentPadding;
    }

    public float contentInset() {
        return inset;
    }

    /** modifier with a fixed height in dp (the gap a spacer leaves in a column). */
    public static Session padded(Session modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, false));
    }

    /** modifier with a fixed width and height, both size dp. */
    public static Session sized(Session modifier, float size) {
        return modifier.then(new SizeElement(size, size, false));
    }
}
