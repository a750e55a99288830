/*
 * Measures a plain text as one line and draws it. measure builds a Paint from the style, density
 * and font scale, clamps the text's size to the constraints, and stores that size and any overflow
 * in the lazily made ParagraphLayoutCache. draw paints the text from the top-left, clipped to the
 * node's bounds.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.Unit;

/** The node of a plain text (TextStringSimpleElement): measures its text on one line and draws it. */
public final class TextNode extends ModifierNode implements MeasuringNode, DrawNode {
    public String text;
    public TextStyle style = TextStyle.DEFAULT;
    public FontFamilyResolver fontFamilyResolver = FontFamilyResolver.DEFAULT;
    public boolean softWrap;
    public boolean singleLine;
    public int overflow;
    public boolean needsRedraw;
    public Object cachedParagraph;
    public Object cachedResult;
    ParagraphLayoutCache cache;

    /**
     * Creates the cache on first use and returns that same object afterwards, so each measure
     * overwrites one shared cache.
     */
    public ParagraphLayoutCache layoutResult() {
        if (cache == null) {
            cache = new ParagraphLayoutCache();
        }
        return cache;
    }

    /**
     * A colour of 0 counts as unset and gives opaque black; otherwise the packed colour's high 32
     * bits are used as the ARGB value.
     */
    Paint paint(float density, float fontScale) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.spanStyle.fontSizeSp() * density * fontScale);
        paint.setTypeface((fontFamilyResolver == null ? FontFamilyResolver.DEFAULT : fontFamilyResolver).resolve(style));
        long color = style.spanStyle.color;
        paint.setColor(color == 0L ? 0xFF000000 : (int) (color >>> 32));
        return paint;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableChild content, long constraints) {
        Paint paint = paint(context.density, context.fontScale);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int textWidth = (int) Math.ceil(paint.measureText(text == null ? "" : text));
        int textHeight = metrics.descent - metrics.ascent;
        ParagraphLayoutCache cache = layoutResult();
        cache.text = text;
        cache.style = style;
        cache.constraints = constraints;
        cache.cachedWidth = Constraints.constrainWidth(constraints, textWidth);
        cache.cachedHeight = Constraints.constrainHeight(constraints, textHeight);
        // Overflow is true when clamping shrank either side: a 120-pixel-wide text under a maximum
        // width of 100 is stored as 100 wide.
        cache.didOverflow = textWidth > cache.cachedWidth || textHeight > cache.cachedHeight;
        cache.layoutSize = (long) cache.cachedWidth << 32 | cache.cachedHeight;
        // The content gets exactly the text's size and is placed at 0,0.
        PlacedItem inner = content.measure(Constraints.fixed(cache.cachedWidth, cache.cachedHeight));
        return context.layout(cache.cachedWidth, cache.cachedHeight, null, scope -> {
            ((PlacementScope) scope).place(inner, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void draw(DrawScope scope) {
        if (text == null) {
            return;
        }
        Paint paint = paint(scope.density, owner == null ? 1f : owner.context.fontScale);
        scope.canvas.save();
        scope.canvas.clipRect(0, 0, scope.width, scope.height);
        // A baseline at minus the ascent puts the tops of the glyphs on the top edge.
        scope.canvas.drawText(text, 0, -paint.getFontMetricsInt().ascent, paint);
        scope.canvas.restore();
    }
}
