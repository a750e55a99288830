package unnamed;

/** A click at a point. */
public final class ClickEvent implements EventData {
    public final float x;
    public final float y;

    public ClickEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
