/*
 * Keeps every argument of one drawRangeSlider call so that f can make that same call again with
 * the composer it is handed; f ignores its second argument and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart block of RangeIndicatorComposables.drawRangeSlider: the same call again. */
public final class SliderRestartLambda implements ed1 {
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final Session modifier;
    public final float spacing;
    public final Function1 gapFor;
    public final int changed;
    public final int defaults;

    public SliderRestartLambda(ComposableLambda first, ComposableLambda second, Session modifier, float spacing, Function1 gapFor, int changed, int defaults) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.spacing = spacing;
        this.gapFor = gapFor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object flags) {
        // The stored changed flags are passed on with their lowest bit set, and defaults is passed
        // unchanged.
        RangeIndicatorComposables.drawRangeSlider(first, second, modifier, spacing, gapFor, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
