package unnamed;

/** A drag by an offset. */
public final class DragEvent implements EventData {
    public final float dx;
    public final float dy;

    public DragEvent(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
