/*
 * A drawing modifier that paints one anti-aliased rounded rectangle over the whole draw area.
 * Equal colour and radius make equal elements, so an unchanged background compares equal to the
 * previous one.
 */
package unnamed;

import android.graphics.Paint;

/** A modifier that fills its content's bounds with a colour (packed as ColorValue), corners rounded by radius dp. */
public final class BackgroundElement implements Session.Element, DrawNode {
    public final long color;
    public final float radius;

    public BackgroundElement(long color, float radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public void draw(DrawScope scope) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The paint colour is taken from the upper 32 bits of the packed long; the lower half is
        // not used here.
        paint.setColor((int) (color >>> 32));
        // The radius is in dp and is scaled to pixels; for example, 8 dp at density 2.5 gives 20
        // px for both corner radii.
        float r = radius * scope.density;
        scope.canvas.drawRoundRect(0, 0, scope.width, scope.height, r, r, paint);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color && ((BackgroundElement) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Float.hashCode(radius);
    }
}
