/*
 * Holds a protobuf-style message with one repeated string field: readField appends each field-1
 * string in arrival order, writeFields emits them in list order, and fieldsSize must count exactly
 * the bytes writeFields produces.
 */
package unnamed;


/**
 * A stored set of strings: repeated string field 1.
 */
public final class StringSetMessage extends GeneratedMessageBase {
    private static final StringSetMessage DEFAULT_INSTANCE = new StringSetMessage();
    private final StringList strings = new StringList();

    static {
        // Runs after DEFAULT_INSTANCE is built, since static initializers run in textual order.
        registerDefaultInstance(StringSetMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dispatch(int operation) {
        return plainDispatch(operation, StringSetMessage::new);
    }

    public void addAllStrings(Iterable values) {
        for (Object value : values) {
            // A null element throws NullPointerException and a non-String throws
            // ClassCastException; values added before it stay in the list.
            strings.add((String) java.util.Objects.requireNonNull(value));
        }
    }

    public StringList getValuesList() {
        return strings;
    }

    @Override
    protected boolean readField(int tag, WireInput input) throws InvalidProtocolException {
        // 1 << 3 | 2 is 10: field 1 with wire type 2, length-delimited.
        if (tag != (1 << 3 | 2)) {
            return false;
        }
        strings.add(input.readString());
        return true;
    }

    @Override
    protected void writeFields(CodedOutput output) {
        for (String value : strings) {
            output.writeTag(1, 2);
            output.writeString(value);
        }
    }

    @Override
    protected int fieldsSize() {
        int size = 0;
        for (String value : strings) {
            // The 1 is the single-byte tag 10 that writeFields puts before each string.
            size += 1 + CodedOutput.stringSize(value);
        }
        return size;
    }
}
