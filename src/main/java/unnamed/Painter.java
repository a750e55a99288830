package unnamed;

/** Painted content (a composable) kept by its holder. */
public final class Painter {
    public final Object content;

    public Painter(Object content) {
        this.content = content;
    }
}
