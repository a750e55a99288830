package unnamed;

/** Where RenderContent shows its content: the modifier of its place. */
public final class RenderScope {
    public final Session modifier;

    public RenderScope(Session modifier) {
        this.modifier = modifier;
    }
}
