package unnamed;

/** The shared empty ObjectSet. */
public final class EmptySet {
    public static final ObjectSet empty = new ObjectSet();

    private EmptySet() {
    }
}
