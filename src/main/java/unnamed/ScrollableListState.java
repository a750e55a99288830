package unnamed;

import kotlin.Unit;

/**
 * A lazy list's scroll state, as ScrollFunction scrolls it: the position (scrollPosition, and in pixels
 * UiParcelHelpers.currentPosition, within minOffset..maxOffset), the last measure pass (measureResultState; a
 * scroll within it shifts it without measuring again), the fraction of a pixel left over and the direction last
 * scrolled, and measureScope, what its measure blocks run in.
 */
public final class ScrollableListState {
    public float remainder;
    public long minOffset;
    public long maxOffset = Long.MAX_VALUE;
    public float lastDelta;
    public final ParcelableMutableState scrolledForward = LogUtils.mutableStateOf(false);
    public final ParcelableMutableState scrolledBackward = LogUtils.mutableStateOf(false);
    public final ParcelableMutableState measureResultState = LogUtils.mutableStateOf(new ScrollMeasureResult(0, 0, 0, 0, 0));
    /** The pass of the items still animating out, shifted along with the main one. */
    public ScrollMeasureResult secondaryResult;
    public ScrollMeasureResult currentResult;
    /** Written to lay the list out again (never equal, so each write counts). */
    public final ParcelableMutableState remeasureTrigger = new ParcelableMutableState(Unit.INSTANCE, AppLogger.INSTANCE);
    public final ScrollPosition scrollPosition = new ScrollPosition(this);
    public final ParcelableMutableState prefetchState = LogUtils.mutableStateOf(null);
    public final MeasureContext measureScope = new MeasureContext();

    /** The size of one item, in pixels, as last measured. */
    public int itemSize() {
        return ((ScrollMeasureResult) measureResultState.getValue()).itemSize;
    }

    /** Takes result as the list's measure pass (previous the one before) and moves the position to it. */
    public void applyResult(ScrollMeasureResult result, ScrollMeasureResult previous, boolean shifted) {
        currentResult = result;
        measureResultState.setValue(result);
        scrollPosition.offsetState.setFloat(result.firstIndex + (result.itemSize == 0 ? 0f : (float) result.offset / result.itemSize));
    }
}
