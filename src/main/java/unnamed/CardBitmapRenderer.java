/*
 * Renders a media widget card into an ARGB_8888 bitmap as the body of a two-argument suspend
 * lambda. invokeSuspend caps the scale by maxScale and a pixel budget, builds a CaptionLayout and
 * draws its base pass. When both a cover and track info exist, it crops the cover into the inset
 * area, tints it with a gradient and redraws the caption above. Without track info it fits the
 * title and subtitle from texts and returns early. Otherwise it draws the track lines for the
 * layout mode, then the control icons as '#' cell grids with a shadow pass.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * invoke runs a copy made by create, bound to the given completion, rather than this instance, so
 * the captured inputs here stay untouched.
 */
public final class CardBitmapRenderer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Upper bound for the scale; invokeSuspend lowers it further when width times height would
     * exceed the pixel budget.
     */
    public final float maxScale;
    /**
     * width and height feed both the budget formula and CaptionLayout, and CaptionLayout supplies
     * the final pixel size of the bitmap.
     */
    public final float width;
    public final float height;
    public final ArtworkLoader cardStyle;
    public final WidgetState playerState;
    public final WidgetLayout layoutMode;
    public final Bitmap cover;
    public final WidgetLabels texts;

    /**
     * Stores the captured inputs unchanged; create calls this again to clone them for a new
     * completion.
     */
    public CardBitmapRenderer(float maxScale, float width, float height, ArtworkLoader cardStyle, WidgetState playerState, WidgetLayout layoutMode, Bitmap cover, WidgetLabels texts, Holder2 completion) {
        super(2, completion);
        this.maxScale = maxScale;
        this.width = width;
        this.height = height;
        this.cardStyle = cardStyle;
        this.playerState = playerState;
        this.layoutMode = layoutMode;
        this.cover = cover;
        this.texts = texts;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Casts the first argument to the scope and the second to the completion, clones through
        // create, then starts the body with Unit as the resumed result.
        return ((CardBitmapRenderer) this.create((Holder2) completionArg, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Holder2 create(Holder2 completion, Object value) {
        Bitmap cover = this.cover;
        WidgetLabels texts = this.texts;
        return new CardBitmapRenderer(maxScale, width, height, cardStyle, playerState, layoutMode, cover, texts, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        // Limit the scale so that the bitmap stays around 1.4 megapixels
        float fitScale = (float) Math.sqrt(1.4E06F / (width * height));
        float scale = Math.min(maxScale, fitScale);
        Bitmap cover;
        WidgetLabels texts;
        WidgetLayout layoutMode;
        WidgetState playerState;
        // The assignments inside the argument list also fill the locals used later, so the caption
        // and the drawing code see the same values.
        CaptionLayout caption = new CaptionLayout(cardStyle, playerState = this.playerState, layoutMode = this.layoutMode, width, height, scale, cover = this.cover, texts = this.texts);
        String subtitle = texts.subtitle;
        String title = texts.title;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        int bitmapWidth = caption.widthPx;
        int bitmapHeight = caption.heightPx;
        // The bitmap takes its pixel size from the caption, not directly from width and height, so
        // every later coordinate is in caption pixels.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config);
        Canvas canvas = new Canvas(bitmap);
        // Base pass with false; the same caption is drawn again with true onto an overlay after
        // the cover and tint, so that second pass ends up above them.
        caption.draw(canvas, false);
        WidgetTrack info = playerState.info;
        RepeatSetting repeatMode = playerState.repeatMode;
        // The caption's lineHeight doubles as the margin around the cover area and as the vertical
        // margin of the text areas below.
        int inset = caption.lineHeight;
        if (cover != null && info != null) {
            Rect rect = new Rect(inset, inset, bitmapWidth - inset, bitmapHeight - inset);
            // The integer scale is the ceiling of the larger ratio, so the scaled cover fully
            // covers the rect and the clip crops the excess; e.g. a 64x64 cover in a 300x200 rect
            // gives ratios 4.69 and 3.13, scale 5, and a 320x320 image placed 10 px left of and 60
            // px above the rect's corner.
            int pixelScale = (int) (float) Math.ceil(Math.max((float) rect.width() / cover.getWidth(),
                    (float) rect.height() / cover.getHeight()));
            // A rect of zero or negative size, when the inset is at least half the bitmap, yields
            // a ratio of zero or less; the clamp keeps the cover at least at its natural size.
            if (pixelScale < 1) {
                pixelScale = 1;
            }
            int scaledWidth = cover.getWidth() * pixelScale;
            int scaledHeight = cover.getHeight() * pixelScale;
            int left = rect.left;
            int coverLeft = (rect.width() - scaledWidth) / 2 + left;
            int top = rect.top;
            int coverTop = (rect.height() - scaledHeight) / 2 + top;
            Paint coverPaint = new Paint();
            // Filtering is off so whole-number upscaling keeps hard pixel edges.
            coverPaint.setFilterBitmap(false);
            PorterDuff.Mode mode;
            // SRC_ATOP draws the cover only where the base pass already left non-transparent
            // pixels, weighted by their alpha, so the cover stays inside the shape the caption
            // drew.
            coverPaint.setXfermode(new PorterDuffXfermode(mode = PorterDuff.Mode.SRC_ATOP));
            canvas.save();
            // save, clip and restore limit the crop to this one draw, so the later gradient and
            // text are not clipped.
            canvas.clipRect(rect);
            canvas.drawBitmap(cover, null, new Rect(coverLeft, coverTop, coverLeft + scaledWidth, coverTop + scaledHeight), coverPaint);
            canvas.restore();
            Paint gradientPaint = new Paint();
            // The gradient reuses SRC_ATOP, so it tints the cover without spilling outside the
            // drawn shape.
            gradientPaint.setXfermode(new PorterDuffXfermode(mode));
            int ordinal = layoutMode.ordinal();
            LinearGradient gradient;
            // Ordinal 0 shades left to right with alphas 0.78, 0.58 and 0.78; ordinal 1 shades top
            // to bottom and is most see-through at 55% of the height; any other ordinal goes to
            // the unreachable assertion.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Assertions.unreachable();
                    return null;
                }
                gradient = new LinearGradient(0.0F, rect.top, 0.0F, rect.bottom,
                        new int[]{CaptionLayout.withAlpha(caption, 0.74F), CaptionLayout.withAlpha(caption, 0.42F), CaptionLayout.withAlpha(caption, 0.8F)}, new float[]{0.0F, 0.55F, 1.0F},
                        Shader.TileMode.CLAMP);
            } else {
                gradient = new LinearGradient(rect.left, 0.0F, rect.right, 0.0F,
                        new int[]{CaptionLayout.withAlpha(caption, 0.78F), CaptionLayout.withAlpha(caption, 0.58F), CaptionLayout.withAlpha(caption, 0.78F)}, new float[]{0.0F, 0.5F, 1.0F},
                        Shader.TileMode.CLAMP);
            }
            gradientPaint.setShader(gradient);
            canvas.drawRect(rect, gradientPaint);
            // The second caption pass goes into a separate transparent bitmap that is then
            // composited with default blending, so SRC_ATOP does not limit it; recycle frees the
            // overlay's pixels right after use.
            Bitmap overlay = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config);
            caption.draw(new Canvas(overlay), true);
            canvas.drawBitmap(overlay, 0.0F, 0.0F, null);
            overlay.recycle();
        }
        int padding = caption.padding;
        FrameColors style = caption.style;
        // Without track info only the labels from texts are drawn, and both return paths here come
        // before any control icon is drawn.
        if (info == null) {
            // The text area is the bitmap minus padding on the left and right and minus inset on
            // the top and bottom.
            int textWidth = bitmapWidth - (padding << 1);
            int textHeight = bitmapHeight - (inset << 1);
            // The subtitle may wrap to three lines in the FULL layout and two otherwise, while
            // each candidate title is limited to one line.
            int subtitleLines = layoutMode == WidgetLayout.FULL ? 3 : 2;
            // Each size pair gives a title size and a subtitle size; one [title, subtitle]
            // candidate is built per pair, in the order of sizes.
            Iterable sizes = ArtworkLoader.sizes;
            ArrayList candidates = new ArrayList<>(Checks.collectionSizeOrDefault(sizes, 10));
            Iterator iterator = sizes.iterator();
            while (iterator.hasNext()) {
                StaticLayout[] layouts = new StaticLayout[2];
                Pair size = (Pair) iterator.next();
                float titleSize = ((Number) size.getFirst()).floatValue();
                float subtitleSize = ((Number) size.getSecond()).floatValue();
                StaticLayout titleLayout = caption.createStaticLayout(title, titleSize, ColorUtils.toArgb(style.titleColor), textWidth, 1, true);
                int subtitleColor = ColorUtils.toArgb(style.subtitleColor);
                layouts[0] = titleLayout;
                layouts[1] = caption.createStaticLayout(subtitle, subtitleSize, subtitleColor, textWidth, subtitleLines, true);
                candidates.add(Checks.asList(layouts));
            }
            // Keeps, in order, the candidates whose combined height fits in textHeight; e.g. with
            // textHeight 120, candidates of 140 and 96 px keep only the second.
            ArrayList fitting = new ArrayList<>();
            int count = candidates.size();
            int index = 0;
            while (index < count) {
                Object candidate = candidates.get(index);
                index++;
                Iterator heights = ((List) candidate).iterator();
                int totalHeight = 0;
                while (heights.hasNext()) {
                    totalHeight += ((StaticLayout) heights.next()).getHeight();
                }
                if (totalHeight <= textHeight) {
                    fitting.add(candidate);
                }
            }
            // Pick the first fitting candidate whose last layout has no ellipsized line
            int fittingCount = fitting.size();
            int fittingIndex = 0;
            Object chosen;
            // The labelled continue moves to the next fitting candidate as soon as one line of its
            // last layout is ellipsized; a candidate with no ellipsized line breaks out with
            // chosen set, and running out sets chosen to null.
            search: while (true) {
                if (fittingIndex >= fittingCount) {
                    chosen = null;
                    break;
                }
                chosen = fitting.get(fittingIndex);
                fittingIndex++;
                // Only the last layout, the subtitle, is checked, so an ellipsized title does not
                // reject a candidate.
                StaticLayout lastLayout = (StaticLayout) CollectionsKt.last((List) chosen);
                Iterable lineIndices = RangesKt.until(0, lastLayout.getLineCount());
                // A last layout with zero lines counts as unellipsized, so that candidate is
                // chosen.
                if (lineIndices instanceof Collection && ((Collection) lineIndices).isEmpty()) {
                    break;
                }
                Iterator lineIterator = lineIndices.iterator();
                while (true) {
                    IntProgressionIterator progression = (IntProgressionIterator) lineIterator;
                    if (!progression.hasNext()) {
                        break;
                    }
                    if (lastLayout.getEllipsisCount(progression.nextInt()) > 0) {
                        continue search;
                    }
                }
                break;
            }
            List chosenLayouts = (List) chosen;
            // If every fitting candidate ellipsizes its subtitle, the first fitting one is used
            // anyway.
            if (chosenLayouts == null) {
                chosenLayouts = (List) CollectionsKt.firstOrNull(fitting);
            }
            if (chosenLayouts != null) {
                Iterator heights = chosenLayouts.iterator();
                int totalHeight = 0;
                while (heights.hasNext()) {
                    totalHeight += ((StaticLayout) heights.next()).getHeight();
                }
                // Centres the block vertically, e.g. bitmapHeight 200 and total 90 give y = 55;
                // each layout is drawn at x = padding directly below the previous one with no gap.
                float y = (bitmapHeight - totalHeight) / 2.0F;
                for (StaticLayout lineLayout : (List<StaticLayout>) chosenLayouts) {
                    caption.drawWithShadow(canvas, lineLayout, padding, y);
                    y += (float) lineLayout.getHeight();
                }
                return bitmap;
            }
            // Nothing fits vertically: draw title and subtitle on a single row
            float fallbackSize = ((Number) ((Pair) CollectionsKt.last(ArtworkLoader.sizes)).getSecond()).floatValue();
            // Title and subtitle are built here with one line each and false as the last argument,
            // unlike the stacked candidates.
            StaticLayout titleLayout = caption.createStaticLayout(title, fallbackSize, ColorUtils.toArgb(style.titleColor), textWidth, 1, false);
            // The title's measured width is rounded up and capped at the text width.
            int titleWidth = (int) (float) Math.ceil(titleLayout.getLineWidth(0));
            if (titleWidth > textWidth) {
                titleWidth = textWidth;
            }
            int gap = caption.dpToPx(8.0F);
            int subtitleColor = ColorUtils.toArgb(style.subtitleColor);
            int remaining = textWidth - titleWidth;
            // The subtitle gets the width left after the title and an 8dp gap, clamped to at least
            // 1 so the layout width stays positive.
            int subtitleWidth = remaining - gap;
            StaticLayout subtitleLayout = caption.createStaticLayout(subtitle, fallbackSize, subtitleColor, subtitleWidth < 1 ? 1 : subtitleWidth, 1, false);
            int minSubtitleWidth = caption.dpToPx(48.0F);
            int subtitleLineWidth = 0;
            // The subtitle is measured and drawn only when at least 48dp remain; otherwise
            // subtitleLineWidth stays 0 and the title is centred alone.
            if (subtitleWidth >= minSubtitleWidth) {
                subtitleLineWidth = (int) (float) Math.ceil(subtitleLayout.getLineWidth(0));
            }
            // Centres the title, gap and subtitle as one row; e.g. textWidth 300, titleWidth 120,
            // gap 16 and subtitle width 100 give remaining 180, x = (180 - 116) / 2 + padding = 32
            // + padding, and the subtitle starts at x + 136.
            float x = (remaining - (subtitleLineWidth > 0 ? gap + subtitleLineWidth : 0)) / 2.0F + padding;
            // Both layouts share this y, which comes from the title's height alone.
            float y = (bitmapHeight - titleLayout.getHeight()) / 2.0F;
            caption.drawWithShadow(canvas, titleLayout, x, y);
            if (subtitleLineWidth > 0) {
                caption.drawWithShadow(canvas, subtitleLayout, x + titleWidth + gap, y);
                return bitmap;
            }
            return bitmap;
        }
        String trackSubtitle = info.subtitle;
        int ordinal = layoutMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Assertions.unreachable();
                return null;
            }
            // Ordinal 1 keeps the text above a 52dp band at the bottom plus 2dp more; that band's
            // top is where the control row is placed below.
            int maxY = bitmapHeight - caption.dpToPx(52.0F) - caption.dpToPx(2.0F);
            float x = padding;
            int textWidth = bitmapWidth - (padding << 1);
            String trackTitle = info.title;
            long titleColor = style.titleColor;
            long subtitleColor = style.subtitleColor;
            // The title may take two lines at size 20, then the subtitle at 16 and the extra at 14
            // take one line each; a missing subtitle or extra becomes null and filterNotNull drops
            // it, keeping the order.
            StaticLayout titleLayout = caption.createStaticLayout(trackTitle, 20.0F, ColorUtils.toArgb(titleColor), textWidth, 2, false);
            StaticLayout subtitleLayout;
            if (trackSubtitle != null) {
                subtitleLayout = caption.createStaticLayout(trackSubtitle, 16.0F, ColorUtils.toArgb(subtitleColor), textWidth, 1, false);
            } else {
                subtitleLayout = null;
            }
            String extra = info.extra;
            StaticLayout extraLayout;
            if (extra != null) {
                extraLayout = caption.createStaticLayout(extra, 14.0F, ColorUtils.toArgb(subtitleColor), textWidth, 1, false);
            } else {
                extraLayout = null;
            }
            ArrayList lines = SetFactory.filterNotNull(new StaticLayout[]{titleLayout, subtitleLayout, extraLayout});
            int count = lines.size();
            // Text starts at padding both horizontally and vertically.
            float y = x;
            int index = 0;
            while (index < count) {
                Object line = lines.get(index);
                index++;
                StaticLayout lineLayout = (StaticLayout) line;
                // Drawing stops at the first layout whose bottom would pass maxY; any later,
                // shorter layouts are skipped too.
                if (lineLayout.getHeight() + y > maxY) {
                    break;
                }
                caption.drawWithShadow(canvas, lineLayout, x, y);
                int lineHeight = lineLayout.getHeight();
                // Each drawn layout advances y by its height plus 3dp.
                y += (float) (caption.dpToPx(3.0F) + lineHeight);
            }
        } else {
            // Ordinal 0 reserves 144dp plus 4dp on the right, which matches its three controls in
            // 48dp slots, and subtracts the left padding.
            int textWidth = bitmapWidth - caption.dpToPx(144.0F) - caption.dpToPx(4.0F) - padding;
            ArrayList lines = SetFactory.filterNotNull(new StaticLayout[]{caption.createStaticLayout(info.title, 16.0F, ColorUtils.toArgb(style.titleColor), textWidth, 1, false),
                    trackSubtitle != null ? caption.createStaticLayout(trackSubtitle, 14.0F, ColorUtils.toArgb(style.subtitleColor), textWidth, 1, false) : null});
            int textHeight = bitmapHeight - (inset << 1);
            // Running sum of layout heights, starting at zero
            Number runningHeight = 0;
            // offsets ends up one entry longer than lines; e.g. layout heights 40 and 30 give [0,
            // 40, 70].
            int capacity = Checks.collectionSizeOrDefault(lines, 9);
            List offsets;
            if (capacity == 0) {
                offsets = Checks.toList(runningHeight);
            } else {
                ArrayList cumulative = new ArrayList<>(++capacity);
                cumulative.add(runningHeight);
                int count = lines.size();
                int index = 0;
                while (index < count) {
                    Object line = lines.get(index);
                    index++;
                    Layout lineLayout = (StaticLayout) line;
                    int previous = runningHeight.intValue();
                    runningHeight = lineLayout.getHeight() + previous;
                    cumulative.add(runningHeight);
                }
                offsets = cumulative;
            }
            // Dropping the leading zero leaves each layout's bottom edge; layouts are kept while
            // that bottom stays within textHeight, so textHeight 60 with offsets [0, 40, 70] draws
            // only the title.
            Iterable bottoms = CollectionsKt.drop(offsets, 1);
            ArrayList visible = new ArrayList<>();
            for (Object bottom : bottoms) {
                if (((Number) bottom).intValue() > textHeight) {
                    break;
                }
                visible.add(bottom);
            }
            int visibleCount = visible.size();
            Iterator taken = CollectionsKt.take(lines, visibleCount).iterator();
            int totalHeight = 0;
            while (taken.hasNext()) {
                totalHeight += ((StaticLayout) taken.next()).getHeight();
            }
            // The kept layouts are centred vertically at x = padding with no gap between them.
            float y = (bitmapHeight - totalHeight) / 2.0F;
            for (StaticLayout lineLayout : (List<StaticLayout>) CollectionsKt.take(lines, visibleCount)) {
                caption.drawWithShadow(canvas, lineLayout, padding, y);
                y += (float) lineLayout.getHeight();
            }
        }
        // Ordinal 1 gets five controls with shuffle and repeat at the ends; ordinal 0 gets
        // previous, play/pause and next.
        int controlsOrdinal = layoutMode.ordinal();
        WidgetAction nextControl = WidgetAction.NEXT;
        WidgetAction previousControl = WidgetAction.PREV;
        WidgetAction playPauseControl = WidgetAction.PLAY_PAUSE;
        List controls;
        if (controlsOrdinal != 0) {
            if (controlsOrdinal != 1) {
                Assertions.unreachable();
                return null;
            }
            controls = Checks.asList(new WidgetAction[]{WidgetAction.SHFL, previousControl, playPauseControl, nextControl, WidgetAction.RPT});
        } else {
            controls = Checks.asList(new WidgetAction[]{previousControl, playPauseControl, nextControl});
        }
        ArrayList icons = new ArrayList<>(Checks.collectionSizeOrDefault(controls, 10));
        Iterator controlIterator = controls.iterator();
        while (controlIterator.hasNext()) {
            // By action ordinal: 0 gives the shuffle icons (active variant while shuffled), 1
            // previous, 2 play/pause, 3 next, and 4 the repeat icons, with the repeat-one variant
            // when repeatMode is ONE.
            int controlOrdinal = ((WidgetAction) controlIterator.next()).ordinal();
            IconPattern icon;
            if (controlOrdinal != 0) {
                if (controlOrdinal != 1) {
                    if (controlOrdinal != 2) {
                        if (controlOrdinal != 3) {
                            if (controlOrdinal != 4) {
                                Assertions.unreachable();
                                return null;
                            }
                            icon = repeatMode == RepeatSetting.ONE ? IconSet.repeatOneIcon : IconSet.repeatIcon;
                        } else {
                            icon = IconSet.nextIcon;
                        }
                    } else {
                        icon = IconSet.playPauseIcon;
                    }
                } else {
                    icon = IconSet.previousIcon;
                }
            } else {
                icon = playerState.shuffled ? IconSet.shuffleActiveIcon : IconSet.shuffleIcon;
            }
            icons.add(icon);
        }
        Iterator iconIterator = icons.iterator();
        if (!iconIterator.hasNext()) {
            Assertions.throwNoSuchElement();
            return null;
        }
        // The tallest icon height sets the shared cell size, so all icons in the row use one pixel
        // grid.
        int maxIconHeight = ((IconPattern) iconIterator.next()).height;
        while (iconIterator.hasNext()) {
            int iconHeight = ((IconPattern) iconIterator.next()).height;
            if (maxIconHeight < iconHeight) {
                maxIconHeight = iconHeight;
            }
        }
        float density = caption.density;
        float tallestIcon = maxIconHeight;
        // Example: density 2.625 and a tallest icon of 9 give floor(57.75 / 9) = 6 px cells, and
        // floor(73.5 / 9) = 8 px for the larger cell, which only play/pause uses; the larger size
        // is never below cellSize, which is at least 1.
        int cellSize = (int) (float) Math.floor(22.0F * density / tallestIcon);
        if (cellSize < 1) {
            cellSize = 1;
        }
        int largeCellSize = Math.max(cellSize, (int) (float) Math.floor(density * 28.0F / tallestIcon));
        Iterator drawIterator = controls.iterator();
        int position = 0;
        while (drawIterator.hasNext()) {
            Object item = drawIterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                Checks.throwIndexOverflow();
                throw null;
            }
            WidgetAction control = (WidgetAction) item;
            int placementOrdinal = layoutMode.ordinal();
            Pair center;
            if (placementOrdinal != 0) {
                if (placementOrdinal != 1) {
                    Assertions.unreachable();
                    return null;
                }
                // Ordinal 1 spreads controls evenly across the full width, each centred in its
                // share; e.g. width 500 with five controls gives centres at 50, 150, 250, 350 and
                // 450, vertically halfway between the row top and the bottom inset.
                int rowTop = bitmapHeight - caption.dpToPx(52.0F);
                Float centerX = (position + 0.5F) * bitmapWidth / controls.size();
                Float centerY = (rowTop + bitmapHeight - inset) / 2.0F;
                center = new Pair(centerX, centerY);
            } else {
                // Ordinal 0 packs 48dp slots against the right edge; e.g. width 600, slot 96 and
                // three controls give centres 360, 456 and 552, all at mid height.
                int slot = caption.dpToPx(48.0F);
                Float centerX = bitmapWidth - (controls.size() - position - 0.5F) * slot;
                Float centerY = bitmapHeight / 2.0F;
                center = new Pair(centerX, centerY);
            }
            float cx = ((Number) center.getFirst()).floatValue();
            float cy = ((Number) center.getSecond()).floatValue();
            IconPattern icon = (IconPattern) icons.get(position);
            int cell;
            if (control == playPauseControl) {
                cell = largeCellSize;
            } else {
                cell = cellSize;
            }
            int colorOrdinal = control.ordinal();
            long color;
            if (colorOrdinal != 0) {
                // Shuffle uses the accent colour while shuffled and repeat uses it unless repeat
                // is OFF, both falling back to the subtitle colour; every other control uses the
                // title colour.
                color = colorOrdinal != 4 ? style.titleColor : repeatMode != RepeatSetting.OFF ? style.accentColor : style.subtitleColor;
            } else {
                color = playerState.shuffled ? style.accentColor : style.subtitleColor;
            }
            Pair[] passes = new Pair[2];
            int argb = ColorUtils.toArgb(color);
            // Rounds the top-left corner so that the icon's grid, in cells, is centred on (cx,
            // cy).
            int originX = MathUtils.roundToInt(cx - icon.width * cell / 2.0F);
            int originY = MathUtils.roundToInt(cy - icon.height * cell / 2.0F);
            Paint paint = new Paint();
            // Shadow pass first, then the icon itself
            Float shadowOffset = caption.shadowOffset;
            Integer shadowColor = -1342177280;
            // The shadow pass shifts both x and y by the caption's shadow offset and uses a fixed
            // colour; the icon pass has no offset and uses the control colour.
            passes[0] = new Pair(shadowOffset, shadowColor);
            Float noOffset = 0.0F;
            Integer iconColor = argb;
            passes[1] = new Pair(noOffset, iconColor);
            // One Paint serves both passes, with only its colour changed; the full grid is drawn
            // each pass, so the icon covers its shadow except along the offset edge.
            for (Pair pass : (List<Pair>) Checks.asList(passes)) {
                float offset = ((Number) pass.getFirst()).floatValue();
                paint.setColor(((Number) pass.getSecond()).intValue());
                Iterator rows = icon.rows.iterator();
                int row = 0;
                while (rows.hasNext()) {
                    Object rowItem = rows.next();
                    int nextRow = row + 1;
                    if (row < 0) {
                        Checks.throwIndexOverflow();
                        throw null;
                    }
                    String pattern = (String) rowItem;
                    int charIndex = 0;
                    int column = 0;
                    while (charIndex < pattern.length()) {
                        char charAt = pattern.charAt(charIndex);
                        int nextColumn = column + 1;
                        // Each '#' fills a square of side cell at its row and column; any other
                        // character leaves a gap but still advances the column.
                        if (charAt == '#') {
                            float cellLeft = column * cell + originX + offset;
                            float cellTop = row * cell + originY + offset;
                            float cellExtent = cell;
                            canvas.drawRect(cellLeft, cellTop, cellLeft + cellExtent, cellTop + cellExtent, paint);
                        }
                        charIndex++;
                        column = nextColumn;
                    }
                    row = nextRow;
                }
            }
            position = nextPosition;
        }
        // Only the overlay is recycled here; the card bitmap itself is returned to the caller.
        return bitmap;
    }
}
