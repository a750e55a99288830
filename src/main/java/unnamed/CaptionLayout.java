/*
 * Renders a caption frame and caption text onto Android canvases at a given density. The
 * constructor turns dp sizes into pixels, parses the frame and font styles from the spec, and
 * derives colors, line height, padding and the shadow offset. draw paints the frame through a
 * painter whose draw parameters are swapped in for the call and then put back. createStaticLayout
 * builds wrapped, ellipsized text and applies font spans to the ranges the font style supports.
 * drawWithShadow draws such a layout twice to give it a drop shadow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public final class CaptionLayout {
    public final int color;
    public final float density;
    public final int heightPx;
    public final int lineHeight;
    public final int padding;
    public final RetroFrameStyle paragraphStyle;
    public final RetroFontStyle annotations;
    public final FrameColors style;
    public final float shadowOffset;
    public final int widthPx;
    public final ArtworkLoader theme;

    /**
     * f and f2 are the width and height in dp, and f3 is the density. The getClass calls fail fast
     * on a null spec, config or draw config.
     */
    public CaptionLayout(ArtworkLoader artworkLoader, WidgetState captionSpec, WidgetLayout captionConfig, float f, float f2, float f3, Bitmap bitmap, WidgetLabels drawConfig) {
        FramePaint framePaint;
        captionSpec.getClass();
        captionConfig.getClass();
        drawConfig.getClass();
        this.theme = artworkLoader;
        this.density = f3;
        int L = MathUtils.roundToInt(f * f3);
        // Each size is clamped to at least 1 px. For example, 0.3 dp at density 2 rounds 0.6 up to
        // 1, and 0 dp would round to 0 and then be raised to 1.
        this.widthPx = L < 1 ? 1 : L;
        int L2 = MathUtils.roundToInt(f2 * f3);
        this.heightPx = L2 < 1 ? 1 : L2;
        RetroFrameStyle p = StyleParser.parseFrameStyle(captionSpec.frameSpec);
        this.paragraphStyle = p;
        this.annotations = StyleParser.parseFontStyle(captionSpec.fontSpec);
        FramePaint framePaint2 = p.paint;
        float cellSize = p.borderWidth;
        FrameColors defaults = FrameColorDefaults.DEFAULT;
        FrameColors frameColors = defaults;
        // When the frame style carries its own paint, its colors replace the defaults: the
        // background is kept from the defaults and text fills two slots. Without a paint, the
        // default colors are used unchanged.
        if (framePaint2 != null) {
            defaults.getClass();
            long fillTop = framePaint2.fillTop;
            framePaint = framePaint2;
            long text = framePaint2.text;
            long textDim = framePaint2.textDim;
            long accent = framePaint2.accent;
            long onAccent = framePaint2.onAccent;
            frameColors = new FrameColors(defaults.background, fillTop, text, text, textDim, accent, onAccent, true);
        } else {
            framePaint = framePaint2;
        }
        this.style = frameColors;
        FramePaint framePaint3 = framePaint;
        // The ARGB fill color is the paint's fillBottom when a paint is present, and the default
        // primary color otherwise.
        this.color = ColorUtils.toArgb(framePaint3 != null ? framePaint3.fillBottom : defaults.primary);
        int L3 = MathUtils.roundToInt(cellSize * f3);
        // The border width in whole pixels, never below 1.
        int i = L3 >= 1 ? L3 : 1;
        // The scaled-to-unscaled border ratio is rounded and then multiplied by the pixel border
        // width. For example, with borderWidth 2, scaled width 6 and density 2, the ratio rounds
        // to 3 and the pixel width is 4, so lineHeight is 12.
        this.lineHeight = MathUtils.roundToInt(this.paragraphStyle.getScaledBorderWidth() / cellSize) * i;
        // With density 2 and a lineHeight of 12, padding is 16 + 12 = 28.
        this.padding = dpToPx(8.0f) + this.lineHeight;
        // The shadow offset is the floor of the density, but at least 1: density 1.5 gives 1 and
        // density 2.75 gives 2.
        this.shadowOffset = Math.max(1.0f, (float) Math.floor(f3));
    }

    public static final int withAlpha(CaptionLayout captionLayout, float f) {
        // Keeps the RGB bits of color and replaces the alpha with f × 255, rounded. f runs from 0
        // to 1; for example, 0.5 becomes 128, so the alpha byte is 0x80.
        return (captionLayout.color & 16777215) | (MathUtils.roundToInt(f * 255.0f) << 24);
    }

    public final void draw(Canvas canvas, boolean z) {
        CanvasPainter painter = new CanvasPainter();
        DensityScale densityValue = DensityFactory.of(this.density);
        LayoutDir direction = LayoutDir.Ltr;
        Canvas emptyCanvas = CanvasDefaults.EMPTY;
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.nativeCanvas = canvas;
        float width = this.widthPx;
        float height = this.heightPx;
        // Width bits in the high half, height bits in the low half.
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
        // The painter's current density, direction, canvas and size are saved here and restored
        // after drawing, so the temporary values do not outlive this call.
        DrawParams params = painter.params;
        DensityScale oldDensity = params.density;
        LayoutDir oldDirection = params.layoutDirection;
        CanvasWrapper oldCanvas = params.canvas;
        long oldSize = params.size;
        params.density = densityValue;
        params.layoutDirection = direction;
        params.canvas = wrapper;
        params.size = size;
        // The save and restore around drawFrame undo any transforms the frame drawing applies to
        // the wrapped canvas.
        wrapper.save();
        long primary = this.style.primary;
        long secondary = this.style.secondary;
        FrameDrawing.drawFrame(painter, this.paragraphStyle, primary, secondary, 0.0f, z, 8);
        wrapper.restore();
        params.density = oldDensity;
        params.layoutDirection = oldDirection;
        params.canvas = oldCanvas;
        params.size = oldSize;
    }

    public final StaticLayout createStaticLayout(String str, float f, int i, int i2, int i3, boolean z) {
        CharSequence spannableString;
        TextPaint textPaint = new TextPaint(1);
        AssetReader assetReader = this.theme.fonts;
        // The base typeface is always the bundled DotGothic16 font, and the text size f is
        // multiplied by density to get pixels.
        textPaint.setTypeface(assetReader.loadTypeface("font/dotgothic16_regular.ttf"));
        textPaint.setTextSize(this.density * f);
        textPaint.setColor(i);
        str.getClass();
        RetroFontStyle retroFontStyle = this.annotations;
        retroFontStyle.getClass();
        List supportedRanges = retroFontStyle.getSupportedRanges(str);
        // Each range the font style supports gets a FontSpan with the style's font, or the bundled
        // font when the style has no path. IndexRange.last is inclusive, hence the +1, and 33 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        if (!supportedRanges.isEmpty()) {
            String str2 = retroFontStyle.fontPath;
            Typeface typeface = str2 != null ? assetReader.loadTypeface(str2) : assetReader.loadTypeface("font/dotgothic16_regular.ttf");
            SpannableString spannableString2 = new SpannableString(str);
            Iterator it = supportedRanges.iterator();
            while (it.hasNext()) {
                IndexRange span = (IndexRange) it.next();
                spannableString2.setSpan(new FontSpan(typeface, retroFontStyle.scale), span.first, span.last + 1, 33);
            }
            spannableString = spannableString2;
        } else {
            spannableString = str;
        }
        // The wrap width i2 is clamped to at least 1 px. Text beyond i3 lines is ellipsized at the
        // end, font padding is left out, and z chooses centered rather than normal alignment.
        StaticLayout build = StaticLayout.Builder.obtain(spannableString, 0, spannableString.length(), textPaint, i2 < 1 ? 1 : i2).setMaxLines(i3).setEllipsize(TextUtils.TruncateAt.END).setIncludePad(false).setAlignment(z ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL).build();
        build.getClass();
        return build;
    }

    public final int dpToPx(float f) {
        return MathUtils.roundToInt(f * this.density);
    }

    public final void drawWithShadow(Canvas canvas, StaticLayout staticLayout, float f, float f2) {
        // The paint belongs to the layout, so its original color is saved and put back after the
        // shadow pass.
        TextPaint paint = staticLayout.getPaint();
        paint.getClass();
        int color = paint.getColor();
        canvas.save();
        float f3 = this.shadowOffset;
        // The shadow pass comes first, offset by shadowOffset in the fixed shadow color, so that
        // the text drawn afterwards at (f, f2) sits on top of it.
        canvas.translate(f + f3, f2 + f3);
        paint.setColor(-1342177280);
        staticLayout.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(f, f2);
        paint.setColor(color);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
