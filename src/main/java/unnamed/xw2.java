package unnamed;

/** Spacings in dp: g between the items of RowColumnMeasurePolicy's column. */
public final class xw2 {
    public static final float g = 8f;

    private xw2() {
    }
}
