package unnamed;

/** How RenderContent draws its text: the style, and the colour (0: the style's own). */
public final class RenderOptions {
    public final TextStyle style;
    public final long color;

    public RenderOptions(TextStyle style, long color) {
        this.style = style;
        this.color = color;
    }
}
