/*
 * Delegates to a cubic Bezier path through (0.4, 0) and (0.2, 1). Motion starts quickly and eases
 * into its end.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Starts fast and settles slowly (the fast-out-slow-in curve). */
public final class EasingInterpolator implements Interpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
