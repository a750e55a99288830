/*
 * Holds the shared kind constants, each told apart by its tag byte, and turns a kind into its
 * printable name.
 */
package unnamed;

/** The serial kinds a descriptor can have; ENUM is ByteSingletonSpec.INSTANCE. */
public final class Kinds {
    public static final PrimitiveTypeKind BOOLEAN = new PrimitiveTypeKind((byte) 0);
    public static final PrimitiveTypeKind BYTE = new PrimitiveTypeKind((byte) 1);
    public static final PrimitiveTypeKind CHAR = new PrimitiveTypeKind((byte) 2);
    public static final PrimitiveTypeKind SHORT = new PrimitiveTypeKind((byte) 3);
    public static final PrimitiveTypeKind INT = new PrimitiveTypeKind((byte) 4);
    public static final PrimitiveTypeKind LONG = new PrimitiveTypeKind((byte) 5);
    public static final PrimitiveTypeKind FLOAT = new PrimitiveTypeKind((byte) 6);
    public static final PrimitiveTypeKind DOUBLE = new PrimitiveTypeKind((byte) 7);
    public static final PrimitiveTypeKind STRING = new PrimitiveTypeKind((byte) 8);
    public static final SqlExecutor CLASS = new SqlExecutor((byte) 20);
    public static final SqlExecutor LIST = new SqlExecutor((byte) 21);
    public static final SqlExecutor MAP = new SqlExecutor((byte) 22);
    public static final SqlExecutor OBJECT = new SqlExecutor((byte) 24);

    /**
     * Listed in tag order 0 to 8, so a primitive kind's tag indexes its name directly.
     */
    private static final String[] PRIMITIVE_NAMES = {"BOOLEAN", "BYTE", "CHAR", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "STRING"};

    public static String nameOf(SqlExecutor kind) {
        // Only a PrimitiveTypeKind with a tag below 9 uses the table; any other kind goes to the
        // switch, so a non-primitive kind with a small tag falls to the default.
        if (kind instanceof PrimitiveTypeKind && kind.tag < PRIMITIVE_NAMES.length) {
            return PRIMITIVE_NAMES[kind.tag];
        }
        switch (kind.tag) {
            case 20: return "CLASS";
            case 21: return "LIST";
            case 22: return "MAP";
            // Tag 23 has no constant here but still gets its name.
            case 23: return "ENUM";
            case 24: return "OBJECT";
            // Unknown tags print the kind's class name, such as PrimitiveTypeKind for a primitive
            // kind with tag 9 or above.
            default: return kind.getClass().getSimpleName();
        }
    }
}
