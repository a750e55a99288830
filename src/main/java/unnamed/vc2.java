package unnamed;

/** Composable resource helpers under the name some screens use. */
public final class vc2 {
    private vc2() {
    }

    /** The text of a plural resource for the quantity, filled from args (Compose's pluralStringResource). */
    public static String G(PluralResource resource, int quantity, Object[] args, Object composer) {
        return ResourceReader.getPluralString(resource, quantity, args);
    }

    /** Asks the node's semantics to be read again; nodes here cache none beyond the field their caller clears. */
    public static void w(Object node) {
    }
}
