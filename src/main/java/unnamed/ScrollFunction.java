/*
 * A unary function with two behaviours on one ScrollableListState. Kind 0 takes a scroll delta as
 * a Float, turns it into whole pixels and moves the offset within its bounds. It then shifts the
 * current measure result to match, or, when that cannot be done, moves the scroll position by a
 * fraction of an item and cancels prefetch. It returns the amount consumed. Any other kind runs a
 * StateConsumer against the measure scope inside a snapshot scope and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollFunction implements UnaryFunction {
    public final byte kind;
    public final ScrollableListState state;

    public ScrollFunction(ScrollableListState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UnaryFunction readObserver = null;
        ScrollMeasureResult newResult = null;
        ScrollableListState state = this.state;
        switch (kind) {
            case 0:
                {
                    Float boxed = (Float) obj;
                    Number original = boxed;
                    float applied = boxed;
                    long previousOffset = UiParcelHelpers.currentPosition(state);
                    // The fraction lost to rounding stays in remainder and is added to the next
                    // delta, so small deltas add up instead of being lost.
                    float f = state.remainder + applied;
                    long rounded = TextLayoutCache.roundToLong(f);
                    state.remainder = f - rounded;
                    // Deltas smaller than 0.0001 in size do not move the offset and are returned
                    // unchanged, though remainder has already been updated.
                    if (!(Math.abs(applied) < 0.0001f)) {
                        long next = previousOffset + rounded;
                        long coerced = IntRangeBuilder.coerceIn(next, state.minOffset, state.maxOffset);
                        // hasRemainder is true when coerceIn moved the target to minOffset or
                        // maxOffset, so only part of the delta was used.
                        boolean hasRemainder = next != coerced;
                        long consumed = coerced - previousOffset;
                        float delta = consumed;
                        state.lastDelta = delta;
                        // The direction flags change only when at least one pixel was consumed, so
                        // a blocked scroll keeps the last direction.
                        if (Math.abs(consumed) != 0L) {
                            state.scrolledForward.setValue(delta > 0.0f);
                            state.scrolledBackward.setValue(delta < 0.0f);
                        }
                        ScrollMeasureResult resultFromTarget = (ScrollMeasureResult) state.measureResultState.getValue();
                        int consumedPixels = (int) consumed;
                        // Content moves opposite to the scroll, so the measure result is shifted
                        // by minus the consumed pixels.
                        int shift = -consumedPixels;
                        ScrollMeasureResult shifted = resultFromTarget.copyWithOffset(shift);
                        // This fast path is used only if the main result can be shifted and, when
                        // a secondary result exists, that one can be shifted too; otherwise
                        // newResult stays null.
                        if (shifted != null) {
                            ScrollMeasureResult animatedItems = state.secondaryResult;
                            if (animatedItems != null) {
                                ScrollMeasureResult stableItems = animatedItems.copyWithOffset(shift);
                                if (stableItems != null) {
                                    state.secondaryResult = stableItems;
                                    newResult = shifted;
                                }
                            } else {
                                newResult = shifted;
                            }
                        }
                        if (newResult != null) {
                            // The shifted result is applied without a full measure, and writing
                            // remeasureTrigger signals the change.
                            state.applyResult(newResult, state.currentResult, true);
                            state.remeasureTrigger.setValue(unit);
                        } else {
                            ScrollPosition scrollPos = state.scrollPosition;
                            ScrollableListState scrollState = (ScrollableListState) scrollPos.owner;
                            FloatState animation = (FloatState) scrollPos.offsetState;
                            // The offset state moves by the consumed pixels divided by the item
                            // size; an item size of zero adds nothing, which avoids a division by
                            // zero.
                            float fraction = scrollState.itemSize() != 0 ? (float) consumedPixels / scrollState.itemSize() : 0.0f;
                            animation.setFloat(animation.getFloat() + fraction);
                            PrefetchHandle job = (PrefetchHandle) state.prefetchState.getValue();
                            if (job != null) {
                                job.cancel();
                            }
                        }
                        // A delta stopped at a bound reports only the consumed pixels; otherwise
                        // the original value is returned, fraction included.
                        applied = (hasRemainder ? Long.valueOf(consumed) : original).floatValue();
                    }
                    return applied;
                }
            default:
                {
                    StateConsumer consumer = (StateConsumer) obj;
                    Snapshot frame = SnapshotScope.current();
                    if (frame != null) {
                        readObserver = frame.readObserver();
                    }
                    // The previous snapshot is restored in finally, so an exception from the
                    // consumer cannot leave the entered scope active.
                    Snapshot previous = SnapshotScope.enter(frame);
                    try {
                        consumer.accept(state.measureScope);
                    } finally {
                        SnapshotScope.restore(frame, previous, readObserver);
                    }
                    return unit;
                }
        }
    }
}
