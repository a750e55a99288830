package unnamed;

/** The policy used where a derived value names none. */
public final class Comparators {
    public static final Comparator2 DEFAULT = StructuralEqualityPolicy.INSTANCE;

    private Comparators() {
    }
}
