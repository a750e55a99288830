package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The two-pane layout's content (RangeIndicatorComposables.drawRangeSlider): the first and second pane side
 * by side, each taking half the width, the gap that gapFor gives for the fold's range between them.
 */
public final class SliderContentLambda implements Function3 {
    public final float spacing;
    public final Function1 gapFor;
    public final ComposableLambda first;
    public final ComposableLambda second;

    public SliderContentLambda(float spacing, Function1 gapFor, ComposableLambda first, ComposableLambda second) {
        this.spacing = spacing;
        this.gapFor = gapFor;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object range, Object composer, Object changed) {
        float gap = ((Number) gapFor.invoke(range)).floatValue();
        LayoutNode.layout(Spacing.FILL, new LinearPolicy(false, gap, 0), (c, flags) -> {
            LayoutNode.layout(new WeightSpec(1f, true), LayoutNode.BOX, first, (Composer) c);
            LayoutNode.layout(new WeightSpec(1f, true), LayoutNode.BOX, second, (Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
