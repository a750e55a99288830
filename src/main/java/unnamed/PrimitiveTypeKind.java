package unnamed;

/** A serial kind whose values are written as one JSON value: a number, a string or a boolean. */
public final class PrimitiveTypeKind extends SqlExecutor {
    public PrimitiveTypeKind(byte tag) {
        super(tag);
    }
}
