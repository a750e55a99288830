package unnamed;

/**
 * A measuring modifier node that also answers intrinsic sizes and is told when what its measurement rests on
 * changed (Compose's LayoutModifierNode): its style (updateStyle) or anything else (onInvalidate).
 */
public interface LayoutModifierNode extends MeasuringNode {
    default int getMinIntrinsicWidth(MeasureContext context, MeasurableChild content, int height) {
        return content.minIntrinsicWidth(height);
    }

    default int getMinIntrinsicHeight(MeasureContext context, MeasurableChild content, int width) {
        return content.minIntrinsicHeight(width);
    }

    /** Whether a measurement may be kept until the node is invalidated. */
    default boolean isMeasureCached() {
        return true;
    }

    default void onInvalidate() {
    }

    default void updateStyle() {
    }
}
