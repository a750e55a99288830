package unnamed;

/** A slot that holds the content composed into it. */
public final class ContentSlot {
    public Emitter content;

    public ContentSlot(Emitter content) {
        this.content = content;
    }
}
