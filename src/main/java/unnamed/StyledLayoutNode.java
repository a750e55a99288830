/*
 * A layout modifier that limits a child's height to a range taken from text metrics. The range
 * comes from laying out a resolved TextStyle over three lines. onAttach and updateStyle resolve
 * the style from styleSource and the owner's density. onAttach also gets a typeface from the font
 * resolver. A style change or invalidation sets needsMeasure and requests a new layout. The next
 * measure or intrinsic query then recomputes minSize and maxSize through measureStyle before using
 * them. requireStyle throws whenever the style is used while detached.
 */
package unnamed;

public final class StyledLayoutNode extends ModifierNode implements LayoutModifierNode, AttachedElement.Target {
    public TextStyle styleSource;
    public TextStyle resolvedStyle;
    public android.graphics.Typeface measurer;
    public int minSize;
    public int maxSize;
    public boolean needsMeasure;
    public boolean minOnly;
    public int lineLimit;

    @Override
    public final int getMinIntrinsicWidth(MeasureContext rc, MeasurableChild cVar, int i) {
        ensureMeasured(rc);
        int width = cVar.minIntrinsicWidth(i);
        return width;
    }

    @Override
    public final int getMinIntrinsicHeight(MeasureContext rc, MeasurableChild cVar, int i) {
        ensureMeasured(rc);
        int min = this.minSize;
        int max = this.maxSize;
        // When the range collapses to one value, that value is returned without asking the child.
        if (min == max) {
            return max;
        }
        int height = cVar.minIntrinsicHeight(i);
        int lower = this.minSize;
        int upper = this.maxSize;
        // Otherwise the child's height is clamped into the range: with min 20 and max 60, a child
        // height of 80 returns 60 and one of 10 returns 20.
        if (height < lower) {
            height = lower;
        }
        if (height > upper) {
            return upper;
        }
        return height;
    }

    @Override
    public final void onAttach() {
        FontFamilyResolver resolver = (FontFamilyResolver) BooleanBase.get(this, LocalKeys.fontResolver);
        resolvedStyle = TextStyleResolver.resolve(this.styleSource, CursorUtil.ownerOf(this).density);
        measurer = resolver.resolve(requireStyle());
        FlowUtils.observe(this, new UpdateTask(this, (byte) 0));
        // Measurement is deferred to the first measure or intrinsic call, because metrics need a
        // MeasureContext.
        needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        resolvedStyle = null;
        measurer = null;
        needsMeasure = false;
    }

    @Override
    public final void refresh() {
        if (measurer != null) {
            // Re-observes only while attached, since measurer is null after onDetach; layout is
            // invalidated either way.
            FlowUtils.observe(this, new UpdateTask(this, (byte) 1));
        }
        needsMeasure = true;
        CoroutineResultUtil.invalidateLayout(this);
    }

    @Override
    public final boolean isMeasureCached() {
        return false;
    }

    @Override
    public final void onInvalidate() {
        needsMeasure = true;
        CoroutineResultUtil.invalidateLayout(this);
    }

    public final void ensureMeasured(MeasureContext rc) {
        if (needsMeasure) {
            measureStyle(rc, requireStyle(), (FontFamilyResolver) BooleanBase.get(this, LocalKeys.fontResolver));
            needsMeasure = false;
        }
        int i = this.minSize;
        // A negative minimum becomes 0, and a maximum of -1 means no limit and becomes
        // Integer.MAX_VALUE.
        if (i < 0) {
            i = 0;
        }
        this.minSize = i;
        int i2 = this.maxSize;
        if (i2 == -1) {
            i2 = Integer.MAX_VALUE;
        }
        this.maxSize = i2;
    }

    @Override
    public final void updateStyle() {
        this.resolvedStyle = TextStyleResolver.resolve(this.styleSource, CursorUtil.ownerOf(this).density);
        this.needsMeasure = true;
        CoroutineResultUtil.invalidateLayout(this);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext rc, MeasurableChild c, long j) {
        if (this.needsMeasure) {
            measureStyle(rc, requireStyle(), (FontFamilyResolver) BooleanBase.get(this, LocalKeys.fontResolver));
            this.needsMeasure = false;
        }
        int min = this.minSize;
        // Each bound is coerced into the incoming height constraints; with constraints 0 to 100
        // and minSize 20, the minimum height becomes 20. A -1 bound leaves the incoming constraint
        // in place.
        int minHeight = min != -1 ? IntRangeBuilder.coerceIn(min, Constraints.minHeight(j), Constraints.maxHeight(j)) : Constraints.minHeight(j);
        int max = this.maxSize;
        int maxHeight = max != -1 ? IntRangeBuilder.coerceIn(max, Constraints.minHeight(j), Constraints.maxHeight(j)) : Constraints.maxHeight(j);
        // Only the height bounds are replaced before the child is measured, and the child is
        // placed at its own size.
        PlacedItem layerModifier = c.measure(Constraints.copy(j, 0, 0, minHeight, maxHeight, 3));
        int width = layerModifier.width;
        int height = layerModifier.height;
        PlacementBlock placementBlock = new PlacementBlock(layerModifier, (byte) 4);
        return rc.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    public final void measureStyle(MeasureContext rc, TextStyle textStyle, FontFamilyResolver resolver) {
        TextLayoutResult layoutResult = TextLayouts.layout(textStyle, rc, resolver, 3, true).result;
        float lineTop = layoutResult.getLineTop(0);
        float lineTop2 = layoutResult.getLineTop(1);
        float lineTop3 = layoutResult.getLineTop(2);
        // The line tops of the first three lines give both limits. With minOnly set, the minimum
        // is one line, otherwise zero lines. The maximum uses lineLimit, with Integer.MAX_VALUE as
        // its fallback.
        this.minSize = LineLimits.lineLimit(lineTop, lineTop2, lineTop3, this.minOnly ? 1 : 0, 1);
        this.maxSize = LineLimits.lineLimit(lineTop, lineTop2, lineTop3, this.lineLimit, Integer.MAX_VALUE);
    }

    public final TextStyle requireStyle() {
        TextStyle textStyle = this.resolvedStyle;
        if (textStyle == null) {
            throw StringFormatter.illegalState("Resolved style is not set.");
        }
        return textStyle;
    }
}
