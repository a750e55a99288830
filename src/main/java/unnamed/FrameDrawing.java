package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

/**
 * Draws a window frame over the painter's whole area: the fill (the style's gradient, else the
 * primary colour), then the rings from the outside in, one cell wide each (the style's ring
 * colours, else one line in the secondary colour, with an inner line when the style has one).
 * The overlay pass draws the rings alone, over content already drawn.
 */
public final class FrameDrawing {
    private FrameDrawing() {
    }

    public static void drawFrame(CanvasPainter painter, RetroFrameStyle style, long primary, long secondary, float inset, boolean overlay, int defaults) {
        DrawParams params = painter.params;
        Canvas canvas = params.canvas.nativeCanvas;
        float width = params.width();
        float height = params.height();
        float cell = Math.max(1f, Math.round(params.density.toPx(style.borderWidth)));
        float edge = params.density.toPx(inset);
        Paint paint = new Paint();
        FramePaint framePaint = style.paint;
        if (!overlay) {
            if (framePaint != null) {
                paint.setShader(new LinearGradient(0f, edge, 0f, height - edge, ColorUtils.toArgb(framePaint.fillTop),
                        ColorUtils.toArgb(framePaint.fillBottom), Shader.TileMode.CLAMP));
            } else {
                paint.setColor(ColorUtils.toArgb(primary));
            }
            canvas.drawRect(edge, edge, width - edge, height - edge, paint);
            paint.setShader(null);
        }
        paint.setStyle(Paint.Style.FILL);
        if (framePaint != null) {
            List rings = framePaint.rings;
            for (int i = 0; i < rings.size(); i++) {
                ring(canvas, paint, ColorUtils.toArgb(((ColorValue) rings.get(i)).value), edge + i * cell, width, height, cell);
            }
        } else {
            ring(canvas, paint, ColorUtils.toArgb(secondary), edge, width, height, cell);
            if (style.innerLine) {
                ring(canvas, paint, ColorUtils.toArgb(secondary), edge + 2 * cell, width, height, cell);
            }
        }
    }

    /** One ring of the given thickness, offset from the edges. */
    private static void ring(Canvas canvas, Paint paint, int color, float offset, float width, float height, float thickness) {
        paint.setColor(color);
        float right = width - offset;
        float bottom = height - offset;
        canvas.drawRect(offset, offset, right, offset + thickness, paint);
        canvas.drawRect(offset, bottom - thickness, right, bottom, paint);
        canvas.drawRect(offset, offset, offset + thickness, bottom, paint);
        canvas.drawRect(right - thickness, offset, right, bottom, paint);
    }
}
