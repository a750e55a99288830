package unnamed;

/** A modifier node that measures the content it wraps (Compose's LayoutModifierNode): padding, size, text. */
public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints);
}
