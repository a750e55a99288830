package unnamed;

/** A node's draw scope as Drawing.drawPainter is handed it: p is the canvas scope it draws through. */
public final class s02 {
    public final u10 p = new u10();
}
