package unnamed;

/** A second holder of painted content (a composable). */
public final class Painter2 {
    public final Object content;

    public Painter2(Object content) {
        this.content = content;
    }
}
