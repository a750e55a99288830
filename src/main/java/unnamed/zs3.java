package unnamed;

/** The app's card under the short name some screens use: a padded, filled box whose content is a column. */
public final class zs3 {
    private zs3() {
    }

    /** Bit 0 of defaults leaves the modifier to its default. */
    public static void d(Session modifier, n13 padding, ComposableLambda content, Composer composer, int changed, int defaults) {
        Session outer = (defaults & 1) != 0 || modifier == null ? Session.EMPTY : modifier;
        Session card = outer.then(new BackgroundElement(((Colors) composer.consume(LocalColors.COLORS)).surface, 12f))
                .then(new PaddingElement(padding.a, padding.b, padding.c, padding.d));
        LayoutNode.layout(card, new LinearPolicy(true, 8f, 0), (c, flags) -> content.invoke(null, c, 0), composer);
    }
}
