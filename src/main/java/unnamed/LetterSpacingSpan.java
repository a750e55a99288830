/*
 * Span that applies a letter spacing given in absolute units. It converts that spacing to Paint's
 * em-based letter spacing for both drawing and measuring, so measured widths match drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX();
      // Divides by the effective size (text size times horizontal scale). Spacing 2 at size 20 and
      // scale 1 gives 0.1 em. A zero effective size skips the call to avoid dividing by zero.
      if ((scaledSize = textSize * scaledSize) != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / scaledSize);
      }

   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX();
      if ((scaledSize = textSize * scaledSize) != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / scaledSize);
      }

   }
}
