package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** What a measure policy or layout modifier measures in (Compose's MeasureScope): density and layout direction. */
public class MeasureContext {
    public float density = 1f;
    public float fontScale = 1f;
    /** 0 left to right, 1 right to left. */
    public int layoutDirection;

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }

    public int getLayoutDirection() {
        return layoutDirection;
    }

    public boolean isLookingAhead() {
        return false;
    }

    /** dp to whole pixels. */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    /** sp to pixels. */
    public float spToPx(float sp) {
        return sp * density * fontScale;
    }

    public MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureOutcome(width, height, alignmentLines == null ? Collections.emptyMap() : alignmentLines, placement);
    }
}
