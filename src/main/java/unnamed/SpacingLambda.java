package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The two-pane layout's gap (RangeIndicatorComposables.drawRangeSlider's default): given where a fold
 * crosses the layout (or null), the space in dp between the panes, the spacing the caller set.
 */
public final class SpacingLambda implements Function1 {
    public final float spacing;

    public SpacingLambda(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object range) {
        return spacing;
    }
}
