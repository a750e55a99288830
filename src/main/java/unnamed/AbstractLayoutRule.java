/*
 * Base class for layout rules that carry two integer spans fixed at construction. By default,
 * apply advances the writer by the scope's first value and getInputType returns null. toString
 * reports the runtime class's simple name, or an empty string if that name is null.
 */
package unnamed;

public abstract class AbstractLayoutRule {

    public final int rowSpan;

    public final int colSpan;

    // Bits 0 and 1 of defaultsMask replace the matching argument with 0
    public AbstractLayoutRule(int rowSpan, int colSpan, int defaultsMask) {
        // Example: (3, 4, 1) stores rowSpan 0 and colSpan 4, and mask 3 stores both as 0.
        this((defaultsMask & 1) != 0 ? 0 : rowSpan, (defaultsMask & 2) != 0 ? 0 : colSpan);
    }

    public AbstractLayoutRule(int rowSpan, int colSpan) {
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
    }

    public void apply(
            final MeasureScope grp, final Listener mapFunction, final PlaceableList writer,
            final MeasureTarget target, final LayoutState state) {
        writer.advanceBy(grp.valueAt(0));
    }

    @Override
    public final String toString() {
        final String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        return name == null ? "" : name;
    }

    public RuleInput getInputType(final MeasureScope grp) {
        return null;
    }
}
