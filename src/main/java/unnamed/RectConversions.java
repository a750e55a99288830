package unnamed;

import android.graphics.Rect;

/** Conversions between the app's pixel rectangles and Android's. */
public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
