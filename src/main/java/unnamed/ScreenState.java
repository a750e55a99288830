package unnamed;

/** A screen's state over one inner value (a placeholder, a serializer or another state). */
public final class ScreenState {
    public final Object value;

    public ScreenState(Object value) {
        this.value = value;
    }
}
