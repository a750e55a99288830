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

    /** Turns on drawing with depth (shadows) on a hardware canvas. */
    public void enableZ() {
        nativeCanvas.enableZ();
    }

    public void disableZ() {
        nativeCanvas.disableZ();
    }

    public void clipPath(PathWrapper path) {
        nativeCanvas.clipPath(path.nativePath);
    }
}
