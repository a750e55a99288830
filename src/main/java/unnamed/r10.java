package unnamed;

/** A drawing canvas. */
public interface r10 {
    /** Draws image at the canvas origin with paint. */
    void a(ob image, android.graphics.Paint paint);
}
