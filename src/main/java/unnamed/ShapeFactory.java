package unnamed;

/** The measure policies of columns and rows (Compose's columnMeasurePolicy / rowMeasurePolicy) for an arrangement. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** A column whose children stand arrangement's space apart, at the start. */
    public static MeasurePolicy shapeProvider(RoundedCorners arrangement, Composer composer, int changed) {
        return new LinearPolicy(true, arrangement.space, 0);
    }

    /** A row whose children stand arrangement's space apart, aligned vertically as alignment says. */
    public static MeasurePolicy rowPolicy(RoundedCorners arrangement, Alignment alignment, Composer composer, int changed) {
        return new LinearPolicy(false, arrangement.space, Math.round(alignment.vertical) + 1);
    }
}
