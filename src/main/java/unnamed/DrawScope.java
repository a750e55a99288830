package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A canvas with the size of the content being drawn, in pixels. */
public class DrawScope {
    public final Canvas canvas;
    public final int width;
    public final int height;
    public final float density;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, int width, int height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** Fills the whole area with a packed colour (ARGB in the upper 32 bits, as ColorValue). */
    public void fill(long color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((int) (color >>> 32));
        canvas.drawRect(0, 0, width, height, paint);
    }

    /** The size as two floats packed in one long: width in the upper 32 bits, height in the lower. */
    public long packedSize() {
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
