package unnamed;

import java.util.List;

/**
 * Told of the inset animations of its view; dispatchMode 0 stops them from reaching the view's
 * children, any other mode lets them go on down. lastInsets holds the insets before the animation.
 */
public abstract class InsetsCallback {
    public final int dispatchMode;
    public InsetsWrapper lastInsets;

    protected InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void prepare(InsetsAnimation animation) {
    }

    public void begin(InsetsAnimation animation) {
    }

    /** The insets of one step of the running animations; answers the insets left for the children. */
    public abstract InsetsWrapper applyInsets(InsetsWrapper insets, List running);

    public void finish(InsetsAnimation animation, InsetsBounds bounds) {
    }
}
