package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

/** Lays out a sample text of a given number of lines in a style, to learn its line heights. */
public final class TextLayouts {
    public final TextLayoutResult result;

    TextLayouts(TextLayoutResult result) {
        this.result = result;
    }

    /** lines lines of "H" in style, as context measures (its density and font scale); includePad keeps the font's padding. */
    public static TextLayouts layout(TextStyle style, MeasureContext context, FontFamilyResolver resolver, int lines, boolean includePad) {
        StringBuilder text = new StringBuilder("H");
        for (int i = 1; i < lines; i++) {
            text.append("\nH");
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.spanStyle.fontSizeSp() * context.density * context.fontScale);
        paint.setTypeface(resolver.resolve(style));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Integer.MAX_VALUE / 2)
                .setIncludePad(includePad).build();
        return new TextLayouts(new TextLayoutResult(layout));
    }
}
