package unnamed;

/** A box whose content sits inside the given insets. */
public final class IconBox {
    private IconBox() {
    }

    public static void box(Session modifier, Insets insets, ComposableLambda content, Composer composer, int changed) {
        Session padded = modifier.then(new PaddingElement(insets.start, insets.top, insets.end, insets.bottom));
        LayoutNode.layout(padded, LayoutNode.BOX, (c, flags) -> content.invoke(null, c, 0), composer);
    }
}
