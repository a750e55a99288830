package unnamed;

/**
 * A registry key: a type, qualified by the annotation-like type it was registered under.
 */
public final class TypedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public TypedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypedKey && qualifier == ((TypedKey) other).qualifier && type == ((TypedKey) other).type;
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
