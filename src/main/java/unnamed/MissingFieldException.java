package unnamed;

/** Required fields were absent from the input. */
public final class MissingFieldException extends SerializationException {
    public MissingFieldException(String serialName, String... fields) {
        super(fields.length == 1
                ? "Field '" + fields[0] + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + java.util.Arrays.toString(fields) + " are required for type with serial name '" + serialName + "', but they were missing");
    }

    /** Throws for each bit of required that is not in seen, naming the descriptor's elements. */
    public static void check(int seen, int required, TypeDescriptor descriptor) {
        int missing = required & ~seen;
        if (missing == 0) {
            return;
        }
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < 32; i++) {
            if ((missing & (1 << i)) != 0) {
                names.add(descriptor.getElementName(i));
            }
        }
        throw new MissingFieldException(descriptor.serialName, names.toArray(new String[0]));
    }
}
