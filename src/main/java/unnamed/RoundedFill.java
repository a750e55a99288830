/*
 * Draws a rounded rectangle from the canvas origin to the shape's width and height, filled with
 * one colour through an anti-aliased Paint built anew on each draw.
 */
package unnamed;

import android.graphics.Paint;

/** Fills an outline in one colour. */
public final class RoundedFill implements DrawNode {
    public final float radius;
    public final OutlineShape shape;
    public final ColorAction color;

    public RoundedFill(float radius, OutlineShape shape, ColorAction color) {
        this.radius = radius;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public void draw(DrawScope scope) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is the top 32 bits of the long colour value, shifted down into the int that
        // Paint takes.
        paint.setColor((int) (color.color >>> 32));
        scope.canvas.drawRoundRect(0, 0, shape.width, shape.height, shape.radius, shape.radius, paint);
    }
}
