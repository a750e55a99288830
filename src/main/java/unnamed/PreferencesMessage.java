/*
 * Holds the preferences as an ordered map from name to value, and reads and writes it in the
 * protocol buffer wire format by hand. Each map entry is its own length-delimited record under
 * field 1, with the key and value nested inside it as fields 1 and 2. The parser feeds each
 * top-level field to readField, which fills the map one entry at a time. Writing walks the same
 * map, and fieldsSize gives the byte count that matches writeFields.
 */
package unnamed;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences file: a map from name to ValueMessage, each entry a field 1 holding the key as
 * field 1 and the value as field 2.
 */
public final class PreferencesMessage extends GeneratedMessageBase {
    /**
     * This is registered for the class in the static block, so builders and parsers made for the
     * class can start from it.
     */
    private static final PreferencesMessage DEFAULT_INSTANCE = new PreferencesMessage();
    /**
     * Insertion order is kept, so entries are written in the order they were read. A key that
     * comes again keeps its first position but takes the later value.
     */
    private final LinkedHashMap<String, ValueMessage> preferences = new LinkedHashMap<>();

    static {
        registerDefaultInstance(PreferencesMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PreferencesMessage parseFrom(InputStream input) throws InvalidProtocolException {
        return (PreferencesMessage) newParser(PreferencesMessage.class).parseFrom(input);
    }

    @Override
    public Object dispatch(int operation) {
        return plainDispatch(operation, PreferencesMessage::new);
    }

    /**
     * This is a read-only view of the live map. Changes made through mutablePreferencesMap show
     * through it.
     */
    public Map<String, ValueMessage> getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(preferences);
    }

    public Map<String, ValueMessage> mutablePreferencesMap() {
        return preferences;
    }

    /** An entry missing its key or value gets the empty string or an unset value; a repeated key keeps the last. */
    @Override
    protected boolean readField(int tag, WireInput input) throws InvalidProtocolException {
        // The tag 10 is field 1 with wire type 2 (length-delimited). Any other top-level field is
        // refused so the caller handles it.
        if (tag != (1 << 3 | 2)) {
            return false;
        }
        // The entry's length bounds the inner loop, so readTag returns 0 at the entry's end.
        // popLimit then restores the outer bound.
        int old = input.pushLimit();
        String key = "";
        ValueMessage value = new ValueMessage();
        int entryTag;
        while ((entryTag = input.readTag()) != 0) {
            if (entryTag == (1 << 3 | 2)) {
                key = input.readString();
            } else if (entryTag == (2 << 3 | 2)) {
                int valueLimit = input.pushLimit();
                value.mergeFrom(input);
                input.popLimit(valueLimit);
            } else {
                // Unknown fields inside an entry are read into a set that is then dropped. Only
                // the key and the value survive.
                UnknownFieldSet skipped = new UnknownFieldSet(0, new int[8], new Object[8], true);
                skipped.readField(entryTag, input);
            }
        }
        input.popLimit(old);
        preferences.put(key, value);
        return true;
    }

    @Override
    protected void writeFields(CodedOutput output) {
        for (Map.Entry<String, ValueMessage> entry : preferences.entrySet()) {
            // The value's size is worked out first, because both the entry length and the value
            // length must be written before their bytes.
            int valueSize = entry.getValue().getSerializedSize(null);
            output.writeTag(1, 2);
            output.writeLength(entrySize(entry.getKey(), valueSize));
            output.writeTag(1, 2);
            output.writeString(entry.getKey());
            output.writeTag(2, 2);
            output.writeLength(valueSize);
            entry.getValue().writeTo(output);
        }
    }

    @Override
    protected int fieldsSize() {
        int size = 0;
        for (Map.Entry<String, ValueMessage> entry : preferences.entrySet()) {
            int entrySize = entrySize(entry.getKey(), entry.getValue().getSerializedSize(null));
            // Each entry costs its one-byte tag, the varint of its length, and its body. For
            // example, a body of 200 bytes needs a 2-byte varint, so it costs 203 bytes.
            size += 1 + CodedOutput.varintSize(entrySize) + entrySize;
        }
        return size;
    }

    private static int entrySize(String key, int valueSize) {
        // The two 1s are the single-byte tags of the key (field 1) and the value (field 2). Both
        // tags fit in one byte.
        return 1 + CodedOutput.stringSize(key) + 1 + CodedOutput.varintSize(valueSize) + valueSize;
    }
}
