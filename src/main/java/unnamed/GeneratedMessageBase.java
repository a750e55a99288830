package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-style messages: the registry of default instances, the numbered operations a
 * message answers (1 is-initialized, 3 schema, 4 new instance, 5 builder, 6 default instance, 7
 * parser), and the wire format. A message whose schema is hidden keeps every field it reads as an
 * unknown field and writes them back unchanged; the messages written here override writeFields,
 * fieldsSize and readField.
 */
public abstract class GeneratedMessageBase implements SchemaInfo {
    private static final Map<Class<?>, GeneratedMessageBase> DEFAULTS = new ConcurrentHashMap<>();
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    // Generated messages override one of these names; each hands on to the next.
    public Object dispatch(int operation, GeneratedMessageBase arg) {
        return handleOperation(operation, arg);
    }

    public Object handleOperation(int operation, GeneratedMessageBase arg) {
        return dynamicMethod(operation, arg);
    }

    public Object dynamicMethod(int operation, GeneratedMessageBase arg) {
        return dynamicMethod(operation);
    }

    public Object dynamicMethod(int operation) {
        return dispatch(operation);
    }

    public Object dispatch(int operation) {
        return null;
    }

    /**
     * The answers of a message with no required fields, by the class's registered default;
     * fresh makes the new instance that operation 4 gives.
     */
    protected final Object plainDispatch(int operation, java.util.function.Supplier<GeneratedMessageBase> fresh) {
        switch (operation) {
            case 1: return (byte) 1;
            case 4: return fresh.get();
            case 5: return new MessageBuilder(getDefaultInstance(getClass()));
            case 6: return getDefaultInstance(getClass());
            case 7: return newParser(getClass());
            default: return null;
        }
    }

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public static void registerDefault(Class<?> type, GeneratedMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    public static GeneratedMessageBase getDefaultInstance(Class<?> type) {
        GeneratedMessageBase instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                // The default registers itself when the class initialises.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return instance;
    }

    /** The parser of a message class: it reads the wire format into a new instance. */
    public static MessageParser newParser(Class<?> type) {
        return new MessageParser(getDefaultInstance(type));
    }

    public static MessageParser createParser(Class<?> type) {
        return newParser(type);
    }

    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dispatch(5, null);
    }

    public final MessageBuilder newMessageBuilder() {
        return createBuilder();
    }

    public final GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dispatch(4, null);
    }

    public final boolean isInitialized() {
        Object memo = dispatch(1, null);
        return memo == null || ((Byte) memo) == 1;
    }

    public static void checkInitialized(GeneratedMessageBase message) throws InvalidProtocolException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidProtocolException("Message was missing required fields.");
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessageBase> T parsePartialFrom(T defaultInstance, WireInput input,
            ExtensionRegistry registry) throws InvalidProtocolException {
        T message = (T) defaultInstance.newMutableInstance();
        message.mergeFrom(input);
        return message;
    }

    /** Reads fields up to the end of input or of the current limit. */
    public final void mergeFrom(WireInput input) throws InvalidProtocolException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!readField(tag, input)) {
                if (unknownFields == UnknownFieldSet.EMPTY) {
                    unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
                }
                if (!unknownFields.readField(tag, input)) {
                    throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                }
            }
        }
    }

    /** Reads one known field; false leaves it to the unknown fields. */
    protected boolean readField(int tag, WireInput input) throws InvalidProtocolException {
        return false;
    }

    protected void writeFields(CodedOutput output) {
    }

    protected int fieldsSize() {
        return 0;
    }

    public final int getSerializedSize(Object schema) {
        return fieldsSize() + unknownFields.serializedSize();
    }

    public final void writeTo(CodedOutput output) {
        writeFields(output);
        unknownFields.writeTo(output);
    }

    public final byte[] toByteArray() {
        CodedOutput output = new CodedOutput(null, getSerializedSize(null));
        writeTo(output);
        return output.buffer;
    }
}
