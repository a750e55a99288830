package unnamed;

/** A view of an ObjectSet (its backing table) whose elements CursorCoroutine walks slot by slot. */
public final class ElementSource {
    public final ObjectSet backing;

    public ElementSource(ObjectSet backing) {
        this.backing = backing;
    }
}
