/*
 * Encodes values as JSON text into one shared StringBuilder. beginStructure writes the opening
 * bracket and returns a child writer whose mode decides separators and the closing bracket.
 * encodeElement writes the comma and, for CLASS, the quoted member name, and the encode calls then
 * write the value. Map keys are quoted even when numeric.
 */
package unnamed;

/** Writes JSON for serializers: classes as objects, lists as arrays, maps as objects with string keys. */
final class JsonWriter extends SerialEncoder {
    final JsonFormat json;
    final StringBuilder out;
    final SqlExecutor mode;
    /**
     * Cleared after the first element so later elements get a leading comma; MAP mode uses the
     * index instead.
     */
    boolean first = true;
    boolean mapKey;

    JsonWriter(JsonFormat json, StringBuilder out, SqlExecutor mode) {
        this.json = json;
        this.out = out;
        this.mode = mode;
    }

    @Override
    public void encodeString(String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }

    @Override
    public void encodeLong(long value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        // NaN and infinities have no JSON form, so they fail instead of writing an invalid token.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new SerializationException("JSON has no value for " + value);
        }
        literal(String.valueOf(value));
    }

    @Override
    public void encodeBoolean(boolean value) {
        literal(String.valueOf(value));
    }

    @Override
    public void encodeNull() {
        // Written bare, also at a map key.
        out.append("null");
    }

    /** Map keys are always strings in JSON. */
    private void literal(String text) {
        if (mapKey) {
            encodeString(text);
        } else {
            out.append(text);
        }
    }

    @Override
    public SerialEncoder beginStructure(SerialDescriptor descriptor) {
        SqlExecutor kind = descriptor.getKind();
        out.append(kind == Kinds.LIST ? '[' : '{');
        // Kinds other than LIST and MAP, OBJECT included, are written as CLASS objects with named
        // members.
        return new JsonWriter(json, out, kind == Kinds.LIST || kind == Kinds.MAP ? kind : Kinds.CLASS);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        out.append(mode == Kinds.LIST ? ']' : '}');
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return json.encodeDefaults;
    }

    @Override
    public void encodeElement(TypeDescriptor descriptor, int index) {
        if (mode == Kinds.MAP) {
            // Even indices are keys: index 0 writes nothing, 1 writes ':', 2 writes ',' before the
            // next key.
            mapKey = index % 2 == 0;
            out.append(mapKey ? (index > 0 ? "," : "") : ":");
            return;
        }
        if (!first) {
            out.append(',');
        }
        first = false;
        if (mode == Kinds.CLASS) {
            encodeString(descriptor.getElementName(index));
            out.append(':');
        }
    }

    @Override
    public void encodeUnsignedLong(long bits) {
        // -1 is written as 18446744073709551615.
        literal(Long.toUnsignedString(bits));
    }
}
