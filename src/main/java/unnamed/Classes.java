package unnamed;

/** Class references as the serializer registry keys them. */
public final class Classes {
    public static ClassRef of(Class type) {
        return new ClassRef(type);
    }
}
