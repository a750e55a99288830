package unnamed;

public final class StyledLayoutNode extends LayoutNode implements LayoutModifierNode, MeasurePolicy, IntrinsicMeasurable {
    public TextStyle styleSource;
    public TextStyle resolvedStyle;
    public ResolvedTypeface measurer;
    public int minSize;
    public int maxSize;
    public boolean needsMeasure;
    public boolean minOnly;
    public int lineLimit;

    @Override
    public final int getMinIntrinsicWidth(Repository2 rc, Constraints cVar, int i) {
        ensureMeasured(rc);
        int min = this.minSize;
        if (min == this.maxSize) {
            return min;
        }
        int width = cVar.constrainWidth(i);
        int lower = this.minSize;
        int upper = this.maxSize;
        if (width < lower) {
            width = lower;
        }
        if (width > upper) {
            return upper;
        }
        return width;
    }

    @Override
    public final int getMinIntrinsicHeight(Repository2 rc, Constraints cVar, int i) {
        ensureMeasured(rc);
        int min = this.minSize;
        int max = this.maxSize;
        if (min == max) {
            return max;
        }
        int height = cVar.constrainHeight(i);
        int lower = this.minSize;
        int upper = this.maxSize;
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
        ModifiedNode resolver = (ModifiedNode) BooleanBase.get(this, LocalKeys.fontResolver);
        resolvedStyle = TextStyleResolver.resolve(this.styleSource, CursorUtil.ownerOf(this).density);
        FontStyle fontStyle = requireStyle().spanStyle.fontStyle;
        FontWeight weight = requireStyle().spanStyle.fontWeight;
        FontWeight fontWeight = weight == null ? FontWeight.Normal : weight;
        FontSynthesis fontSynthesis = requireStyle().spanStyle.synthesis;
        int i = fontSynthesis != null ? fontSynthesis.value : 0;
        TextRangeFlags textRangeFlags = requireStyle().spanStyle.flags;
        // Missing synthesis defaults to 0 and missing flags to 65535.
        int i2 = textRangeFlags != null ? textRangeFlags.value : 65535;
        measurer = ((FontFamilyResolverImpl) resolver).resolve(fontStyle, fontWeight, i, i2);
        FlowUtils.execute(this, new UpdateTask(this, (byte) 0));
        // Set after the style is resolved, so the first measure recomputes the sizes.
        needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        resolvedStyle = null;
        measurer = null;
        // Cleared on detach; requireStyle then throws until the next attach.
        needsMeasure = false;
    }

    @Override
    public final void refresh() {
        if (measurer != null) {
            FlowUtils.execute(this, new UpdateTask(this, (byte) 1));
        }
        needsMeasure = true;
        CoroutineResultUtil.requestLayout(this);
    }

    @Override
    public final boolean isMeasureCached() {
        // Never cached, so every pass measures again.
        return false;
    }

    @Override
    public final void onInvalidate() {
        needsMeasure = true;
        CoroutineResultUtil.requestLayout(this);
    }

    public final void ensureMeasured(Repository2 rc) {
        if (needsMeasure) {
            measureStyle(rc, requireStyle(), (ModifiedNode) BooleanBase.get(this, LocalKeys.fontResolver));
            needsMeasure = false;
        }
        int i = this.minSize;
        // Negative minSize becomes 0, and a maxSize of -1 means unbounded. After this runs,
        // maxSize is never -1.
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
        CoroutineResultUtil.requestLayout(this);
    }

    @Override
    public final Session2 measure(MeasureScope rc, Constraints c, long j) {
        if (this.needsMeasure) {
            measureStyle(rc, requireStyle(), (ModifiedNode) BooleanBase.get(this, LocalKeys.fontResolver));
            this.needsMeasure = false;
        }
        int min = this.minSize;
        // A -1 bound falls back to the constraint. Other bounds are coerced into the constraint's
        // height range.
        int minHeight = min != -1 ? IntRangeBuilder.coerceIn(min, ConstraintsHelper.minHeight(j), ConstraintsHelper.maxHeight(j)) : ConstraintsHelper.minHeight(j);
        int max = this.maxSize;
        int maxHeight = max != -1 ? IntRangeBuilder.coerceIn(max, ConstraintsHelper.minHeight(j), ConstraintsHelper.maxHeight(j)) : ConstraintsHelper.maxHeight(j);
        LayerModifier layerModifier = c.measure(ConstraintsHelper.create(j, 0, 0, minHeight, maxHeight, 3));
        int width = layerModifier.width;
        int height = layerModifier.height;
        PlacementBlock placementBlock = new PlacementBlock(layerModifier, (byte) 4);
        return rc.layout(width, height, EmptyMap.alignmentLines, placementBlock);
    }

    public final void measureStyle(MeasureScope rc, TextStyle textStyle, ModifiedNode resolver) {
        TextLayoutResult layoutResult = TextLayouts.layout(textStyle, rc, resolver, 3, true).result;
        float lineTop = layoutResult.getLineTop(0);
        float lineTop2 = layoutResult.getLineTop(1);
        float lineTop3 = layoutResult.getLineTop(2);
        // The tops of the first three lines feed both limits. minOnly selects 1 instead of 0 for
        // the minimum.
        this.minSize = LineLimits.lineLimit(lineTop, lineTop2, lineTop3, this.minOnly ? 1 : 0, 1);
        this.maxSize = LineLimits.lineLimit(lineTop, lineTop2, lineTop3, this.lineLimit, Integer.MAX_VALUE);
    }

    public final TextStyle requireStyle() {
        TextStyle textStyle = this.resolvedStyle;
        if (textStyle == null) {
            // Throws while detached, before onAttach or after onDetach.
            throw StringFormatter.illegalState("Resolved style is not set.");
        }
        return textStyle;
    }
}
