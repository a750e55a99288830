/*
 * Decodes JSON from one lexer shared by every reader of a document: beginStructure consumes an
 * opening bracket and returns a child reader whose mode (LIST, MAP or CLASS) decides the closing
 * bracket and how decodeElementIndex steps. decodeElementIndex consumes only separators and keys,
 * so each index it returns must be followed by exactly one decode call for the value.
 */
package unnamed;

/** Reads JSON for serializers, the counterpart of JsonWriter; one reader per open structure. */
final class JsonReader extends Decoder implements SerialDecoder {
    final JsonFormat json;
    final JsonLexer lexer;
    final SqlExecutor mode;
    /**
     * Starts at -1; in LIST and MAP mode it is the index last returned, in CLASS mode a count of
     * members read, skipped ones included, used only to decide whether a comma comes first.
     */
    int index = -1;
    /**
     * Set by decodeElementIndex at each MAP key position so literal() reads numbers and booleans
     * from quoted key text.
     */
    boolean mapKey;

    JsonReader(JsonFormat json, JsonLexer lexer, SqlExecutor mode) {
        this.json = json;
        this.lexer = lexer;
        this.mode = mode;
    }

    @Override
    public String decodeString() {
        return lexer.readString();
    }

    /** A literal, or at a map key the quoted key. */
    private String literal() {
        // At a key, decodeLong reads "42" as 42.
        return mapKey ? lexer.readString() : lexer.readLiteral();
    }

    @Override
    public long decodeLong() {
        String text = literal();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw lexer.fail("Expected a whole number but had '" + text + "'");
        }
    }

    @Override
    public double decodeDouble() {
        String text = literal();
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw lexer.fail("Expected a number but had '" + text + "'");
        }
    }

    @Override
    public boolean decodeBoolean() {
        String text = literal();
        // Only the exact lowercase tokens pass; True or 1 fail.
        if (text.equals("true") || text.equals("false")) {
            return text.equals("true");
        }
        throw lexer.fail("Expected a boolean but had '" + text + "'");
    }

    @Override
    public boolean decodeNotNullMark() {
        // Peeks only; decodeNull must then consume the null.
        return !lexer.isNull();
    }

    @Override
    public Object decodeNull() {
        lexer.consumeNull();
        return null;
    }

    @Override
    public SerialDecoder beginStructure(SerialDescriptor descriptor) {
        SqlExecutor kind = descriptor.getKind();
        lexer.expect(kind == Kinds.LIST ? '[' : '{');
        // Only LIST uses '['; every other kind, OBJECT included, opens with '{', and all but MAP
        // are read in CLASS mode.
        return new JsonReader(json, lexer, kind == Kinds.LIST || kind == Kinds.MAP ? kind : Kinds.CLASS);
    }

    @Override
    public Decoder beginStructure(SerialDescriptorRef descriptor, int i) {
        // Returns this reader without reading any bracket.
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        lexer.expect(mode == Kinds.LIST ? ']' : '}');
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        if (mode == Kinds.LIST || mode == Kinds.MAP) {
            // Indices alternate key, value: from -1 the next index 0 is a key, 1 a value, 2 the
            // next key.
            mapKey = mode == Kinds.MAP && (index + 1) % 2 == 0;
            if (mapKey || mode == Kinds.LIST) {
                // The end bracket is checked only where a list element or key may start; at a
                // value position ':' is required instead.
                if (lexer.peek() == (mode == Kinds.LIST ? ']' : '}')) {
                    return -1;
                }
                if (index >= 0) {
                    lexer.expect(',');
                }
            } else {
                lexer.expect(':');
            }
            return ++index;
        }
        // Returns the descriptor's element index for each known key, in text order.
        while (true) {
            if (lexer.peek() == '}') {
                return -1;
            }
            if (index++ >= 0) {
                lexer.expect(',');
            }
            String key = lexer.readString();
            lexer.expect(':');
            int element = descriptor.getElementIndex(key);
            if (element >= 0) {
                return element;
            }
            // With ignoreUnknownKeys the unknown member's value is skipped and the loop reads on.
            if (!json.ignoreUnknownKeys) {
                throw lexer.fail("Encountered an unknown key '" + key + "' for " + descriptor.serialName);
            }
            lexer.skipValue();
        }
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int i) {
        return decodeBoolean();
    }

    @Override
    public byte decodeByteElement(SerialDescriptorRef descriptor, int i) {
        // Narrowed by cast without a range check: 300 gives 44.
        return (byte) decodeLong();
    }

    @Override
    public char decodeCharElement(SerialDescriptorRef descriptor, int i) {
        return decodeChar();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptorRef descriptor, int i) {
        return decodeDouble();
    }

    @Override
    public float decodeFloatElement(SerialDescriptorRef descriptor, int i) {
        return (float) decodeDouble();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int i) {
        return decodeInt();
    }

    @Override
    public long readLongElement(SerialDescriptor descriptor, int i) {
        return decodeLong();
    }

    @Override
    public short decodeShortElement(SerialDescriptorRef descriptor, int i) {
        // Likewise 70000 gives 4464.
        return (short) decodeLong();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int i) {
        return decodeString();
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int i, Serializer serializer, Object old) {
        // An element that the descriptor declares nullable may be null even when read with the plain serializer.
        if (lexer.isNull() && descriptor.getParameter(i).isNullable()) {
            return decodeNull();
        }
        return decode(serializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int i, Serializer serializer, Object old) {
        // Checks the token first, so a null never reaches the serializer.
        return decodeNotNullMark() ? decode(serializer) : decodeNull();
    }

    @Override
    public SerializerModule getSerializersModule() {
        return json.module;
    }

    @Override
    public long decodeUnsignedLong() {
        String text = literal();
        try {
            // Accepts the whole unsigned range as a long's bits: 18446744073709551615 gives -1.
            return Long.parseUnsignedLong(text);
        } catch (NumberFormatException e) {
            throw lexer.fail("Expected an unsigned number but had '" + text + "'");
        }
    }
}
