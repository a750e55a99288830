package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets text in a pixel font, scaled so that it matches the size of the surrounding text. */
public final class FontSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final float scale;

    public FontSpan(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setTextSize(paint.getTextSize() * scale);
    }
}
