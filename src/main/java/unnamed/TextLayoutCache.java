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
}
