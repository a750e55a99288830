package unnamed;

import android.graphics.Canvas;

/** The Android canvas a drawing goes to. */
public final class CanvasWrapper {
    public Canvas nativeCanvas = CanvasDefaults.EMPTY;

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
