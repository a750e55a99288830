package unnamed;

/**
 * Where a window's fold crosses a two-pane layout (RangeIndicatorComposables): from start to end in pixels
 * along the layout's width (horizontal, a vertical fold line) or its height.
 */
public final class VisibleRange {
    public final float start;
    public final float end;
    public final boolean horizontal;

    public VisibleRange(float start, float end, boolean horizontal) {
        this.start = start;
        this.end = end;
        this.horizontal = horizontal;
    }
}
