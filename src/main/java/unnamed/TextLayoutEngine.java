package unnamed;

import android.graphics.Paint;

/** Measures laid-out text in pixels for a density (Compose's TextMeasurer). */
public final class TextLayoutEngine {
    /** A measured text: packedSize holds the width in the high 32 bits and the height in the low 32. */
    public static final class Result {
        public final long packedSize;

        Result(long packedSize) {
            this.packedSize = packedSize;
        }
    }

    public final Density density;

    public TextLayoutEngine(Density density) {
        this.density = density;
    }

    /** Measures text line by line in style; the other arguments (overflow, constraints, fonts) keep their defaults. */
    public static Result measure(TextLayoutEngine engine, CharSequence text, TextStyle style, boolean softWrap, int overflow,
            long constraints, Object layoutDirection, Object density, Object resolver, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float sp = style.spanStyle.fontSizeSp();
        paint.setTextSize((sp > 0 ? sp : 14f) * engine.density.density * engine.density.fontScale);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int lineHeight = metrics.descent - metrics.ascent;
        int width = 0;
        String[] lines = text.toString().split("\n", -1);
        for (String line : lines) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        return new Result(((long) width << 32) | (lineHeight * lines.length & 0xffffffffL));
    }
}
