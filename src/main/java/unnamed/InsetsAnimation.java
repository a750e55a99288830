package unnamed;

import android.view.animation.Interpolator;

/** An animation of window insets as the callbacks of a view tree see it (its state is impl). */
public final class InsetsAnimation {
    public final InsetsAnimationBase impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new WindowInsetsDispatcher(typeMask, interpolator, durationMillis);
    }
}
