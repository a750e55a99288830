/*
 * Mutable holder of a view's visual properties, with sizes in pixels, and no methods or defaults
 * beyond Java's zero values.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ViewState {
    public ViewHandle animator;
    public ColorDrawable background;
    public EdgeInsets layout;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public boolean visible;
    public int heightPx;
    public int widthPx;
}
