package unnamed;

/** The default mutation policy: a write of an equal value is no change. */
public final class StructuralEqualityPolicy implements Comparator2 {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    @Override
    public boolean areEquivalent(Object oldValue, Object newValue) {
        return java.util.Objects.equals(oldValue, newValue);
    }
}
