package unnamed;

/** Helpers of the text layer: dropping a text node's cached layout, rounding. */
public final class TextLayoutCache {
    private TextLayoutCache() {
    }

    /** Drops the node's cached text result so that it is laid out again. */
    public static void invalidate(ModifierNode node) {
        if (node instanceof TextNode) {
            ((TextNode) node).cachedResult = null;
        }
        if (node.owner != null) {
            node.owner.invalidate();
        }
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long roundToLong(float value) {
        return roundToLong((double) value);
    }

    /** The modifier, placing its content down by the offset place gives for the content's size. */
    public static Session onLayout(Session modifier, kotlin.jvm.functions.Function1 place) {
        return modifier.then(new PlaceOffsetElement(place));
    }

    /** Runs content with value provided to it (CompositionLocalProvider). */
    public static void render(ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startProvider(value);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProvider();
    }

    /** The font of family, loaded from the assets once and kept by the family. */
    public static AssetFont loadFont(FontFamily family, Composer composer) {
        return family.font();
    }
}
