package unnamed;

/**
 * Which field of a ValueMessage is set, by field number.
 */
public enum ValueCase {
    BOOLEAN(1), FLOAT(2), INTEGER(3), LONG(4), STRING(5), STRING_SET(6), DOUBLE(7), BYTES(8), VALUE_NOT_SET(0);

    public final int number;

    ValueCase(int number) {
        this.number = number;
    }

    /** An unknown field number counts as not set. */
    public static int ordinalOf(int number) {
        for (ValueCase valueCase : values()) {
            if (valueCase.number == number) {
                return valueCase.ordinal();
            }
        }
        return VALUE_NOT_SET.ordinal();
    }
}
