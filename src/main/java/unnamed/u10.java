package unnamed;

/** A canvas draw scope; p holds what it draws with. */
public class u10 {
    public final Params p = new Params();

    /** Density (a), layout direction (b), canvas (c) and packed size (d). */
    public static final class Params {
        public gs0 a;
        public zz1 b = zz1.Ltr;
        public r10 c;
        public long d;
    }

    /** The paint to draw with: a brush (or none: the image's own colours), a style, alpha, a colour filter and a blend mode. */
    public android.graphics.Paint c(kx brush, fy style, float alpha, rv filter, int blendMode) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style instanceof x51 ? android.graphics.Paint.Style.FILL : android.graphics.Paint.Style.STROKE);
        paint.setAlpha(Math.round(alpha * 255));
        if (filter != null) {
            paint.setColorFilter(filter.filter);
        }
        return paint;
    }
}
