/*
 * Holds a window's bounds and density, and compares snapshots by both fields.
 */
package unnamed;

import android.graphics.Rect;

/** A window's bounds in pixels and its density at one moment. */
public final class MetricsSnapshot {
    public final Rect bounds;
    public final float density;

    public MetricsSnapshot(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetricsSnapshot && bounds.equals(((MetricsSnapshot) other).bounds)
                && density == ((MetricsSnapshot) other).density;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, with bounds weighted by 31.
        return bounds.hashCode() * 31 + Float.hashCode(density);
    }

    @Override
    public String toString() {
        // The text names the type WindowMetrics, not the name of this class.
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
