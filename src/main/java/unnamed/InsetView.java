package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * A strip along one side of the window (side 1 left, 2 top, 4 right, 8 bottom) that covers its inset,
 * laid out by its ViewController; its view, once attached, is state.animator.
 */
public final class InsetView {
    public final int side;
    public ViewController controller;
    public boolean customColor;
    public int color;
    public final ColorDrawable background = new ColorDrawable();
    public final ViewState state = new ViewState();
    public EdgeInsets insets = EdgeInsets.NONE;
    public EdgeInsets maxInsets = EdgeInsets.NONE;

    public InsetView(int side) {
        this.side = side;
    }

    public void updateOpacity(float alpha) {
        state.alpha = alpha;
        if (state.animator != null) {
            ((View) state.animator.view).setAlpha(alpha);
        }
    }

    /** How far the strip has grown out from its side, 0 to 1. */
    public void updateProgress(float progress) {
        boolean across = side == 1 || side == 4;
        state.scaleX = across ? progress : 1f;
        state.scaleY = across ? 1f : progress;
        if (state.animator != null) {
            View view = (View) state.animator.view;
            view.setScaleX(state.scaleX);
            view.setScaleY(state.scaleY);
        }
    }

    @Override
    public String toString() {
        return "InsetView(side=" + side + ")";
    }
}
