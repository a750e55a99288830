package unnamed;

/** An entry with composable content to draw. */
public final class Entry {
    public final Object content;
    public final String id;

    public Entry(String id, Object content) {
        this.id = id;
        this.content = content;
    }
}
