package unnamed;

/**
 * A box that lays its content out for the space it is given (Compose's BoxWithConstraints); the plain layer
 * composes the content once, as a column, and lets the column measure it.
 */
public final class AdaptiveBox {
    private AdaptiveBox() {
    }

    public static void layout(Session modifier, ComposableLambda content, Composer composer, int changed) {
        LayoutNode.layout(modifier, new LinearPolicy(true, 0f, 1), (c, flags) -> content.invoke(c, 0), composer);
    }
}
