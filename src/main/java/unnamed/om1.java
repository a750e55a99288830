package unnamed;

/** Layout ids: w marks the child of RowColumnMeasurePolicy's column that takes the height left. */
public final class om1 {
    public static final Object w = "fill";

    private om1() {
    }
}
