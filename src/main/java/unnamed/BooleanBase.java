package unnamed;

/**
 * A two-valued constant (see BooleanConstant) compared by identity.
 */
public abstract class BooleanBase {
    public abstract BooleanBase normalize();

    public abstract boolean equalsConstant(BooleanBase other);

    public abstract boolean isFalsy(int index);

    /** Kotlin's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
