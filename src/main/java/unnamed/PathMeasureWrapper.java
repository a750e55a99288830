package unnamed;

import android.graphics.PathMeasure;

/** A path measure of the UI layer over Android's PathMeasure; each wrapper owns its own. */
public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }
}
