package unnamed;

import android.graphics.Canvas;

/** A canvas with no bitmap, for a drawing scope that has nothing to draw on yet. */
public final class CanvasDefaults {
    private CanvasDefaults() {
    }

    public static final Canvas EMPTY = new Canvas();
}
