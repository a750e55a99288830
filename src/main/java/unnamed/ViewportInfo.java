package unnamed;

/**
 * The window's fold as the two-pane layout reads it (RangeIndicatorComposables.indicatorDefaults, null when
 * the device has none): its bounds in the window, whether it runs horizontally, and whether it separates
 * the panes (enabled).
 */
public final class ViewportInfo {
    public final boolean horizontal;
    public final FloatRect bounds;
    public final boolean enabled;

    public ViewportInfo(boolean horizontal, FloatRect bounds, boolean enabled) {
        this.horizontal = horizontal;
        this.bounds = bounds;
        this.enabled = enabled;
    }
}
