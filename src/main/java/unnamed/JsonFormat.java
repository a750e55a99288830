package unnamed;

/**
 * JSON format: writes a value through its serializer as JSON text and reads it back.
 * DEFAULT fails on keys the type does not have and leaves out elements equal to their default.
 */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(false, false);

    public final boolean ignoreUnknownKeys;
    public final boolean encodeDefaults;
    public final SerializerModule module = SerializerModule.EMPTY;

    public JsonFormat(boolean ignoreUnknownKeys, boolean encodeDefaults) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.encodeDefaults = encodeDefaults;
    }

    public String encodeToString(TypeSerializer serializer, Object value) {
        StringBuilder out = new StringBuilder();
        ((Serializer) serializer).serialize(new JsonWriter(this, out, null), value);
        return out.toString();
    }

    public Object decodeFromString(TypeSerializer serializer, String text) {
        JsonLexer lexer = new JsonLexer(text);
        Object value = ((Serializer) serializer).deserialize(new JsonReader(this, lexer, null));
        lexer.expectEnd();
        return value;
    }
}
