package unnamed;

/** A drawing scope over the canvas, density and size that its params hold for the time of one drawing. */
public final class CanvasPainter {
    public final DrawParams params = new DrawParams();
}
