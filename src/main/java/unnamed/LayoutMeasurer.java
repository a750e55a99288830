/*
 * Measure policy that copies layout direction, density and font scale from the incoming context
 * into the holder's scope, then runs the stored function with the given constraints and wraps its
 * outcome, the holder and a recorded count in a LookaheadPlaceable.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurer extends LayoutPolicy {
    public final LayoutHolder holder;
    public final SuspendFunction function;
    public LayoutMeasurer(LayoutHolder holder, SuspendFunction function, String label) {
        super(label);
        this.holder = holder;
        this.function = function;
    }
    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, List list, long constraintsLong) {
        MeasureOutcome resultingMeasurable;
        int resultingMeasurableCount;
        LayoutHolder owner = this.holder;
        MeasureContext scope = owner.scope;
        // Copied before the function runs, so it measures with the caller's current direction,
        // density and font scale.
        scope.layoutDirection = measureContext.getLayoutDirection();
        scope.density = measureContext.getDensity();
        scope.fontScale = measureContext.getFontScale();
        // Outside lookahead, and only when the holder's owner has a scope, the function runs
        // against lookaheadInput and lookaheadCount; otherwise it runs against scope and
        // measureCount.
        if (!measureContext.isLookingAhead() && owner.owner.scope != null) {
            // The counter is zeroed right before the call and read right after, so it counts only
            // what this invocation recorded.
            owner.lookaheadCount = 0;
            resultingMeasurable = (MeasureOutcome) this.function.invoke(owner.lookaheadInput, new Constraints(constraintsLong));
            resultingMeasurableCount = owner.lookaheadCount;
            return new LookaheadPlaceable(resultingMeasurable, owner, resultingMeasurableCount, resultingMeasurable, (byte) 0);
        } else {
            owner.measureCount = 0;
            resultingMeasurable = (MeasureOutcome) this.function.invoke(scope, new Constraints(constraintsLong));
            resultingMeasurableCount = owner.measureCount;
            return new LookaheadPlaceable(resultingMeasurable, owner, resultingMeasurableCount, resultingMeasurable, (byte) 1);
        }
    }
}
