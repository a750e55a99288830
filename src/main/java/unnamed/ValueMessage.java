/*
 * Holds one preference value as a oneof, where valueCase records the set field's number and value
 * holds the boxed payload. readField decodes one wire tag into that pair, and writeFields encodes
 * only the case that is set. fieldsSize predicts the exact byte count writeFields emits, so the
 * two switches must change together. Builders start from the shared default instance, and dispatch
 * hands the base class a constructor reference for new instances.
 */
package unnamed;


/**
 * One stored preference value: exactly one of boolean (field 1), float (2), int32 (3), int64 (4),
 * string (5), string set (6), double (7) or bytes (8); getValueCase gives the field number set, 0
 * for none.
 */
public final class ValueMessage extends GeneratedMessageBase {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private int valueCase;
    private Object value;

    static {
        registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dispatch(int operation) {
        return plainDispatch(operation, ValueMessage::new);
    }

    public int getValueCase() {
        return valueCase;
    }

    /**
     * Every setter and every decoded field goes through here, so setting one case drops whatever
     * value another case held.
     */
    private void set(int fieldNumber, Object newValue) {
        valueCase = fieldNumber;
        value = newValue;
    }

    public void setBool(boolean v) { set(1, v); }
    public void setFloat(float v) { set(2, v); }
    public void setInt32(int v) { set(3, v); }
    public void setInt64(long v) { set(4, v); }
    public void setString(String v) { set(5, v); }
    public void setStringSet(StringSetMessage v) { set(6, v); }
    public void setDouble(double v) { set(7, v); }
    public void setBytes(ByteString v) { set(8, v); }

    // A getter for a case not set gives that type's default.
    public boolean getBoolean() { return valueCase == 1 && (Boolean) value; }
    public float getFloat() { return valueCase == 2 ? (Float) value : 0f; }
    public int getInt32() { return valueCase == 3 ? (Integer) value : 0; }
    public long getInt64() { return valueCase == 4 ? (Long) value : 0L; }
    public String getString() { return valueCase == 5 ? (String) value : ""; }
    public StringSetMessage getStringSet() { return valueCase == 6 ? (StringSetMessage) value : new StringSetMessage(); }
    public double getDouble() { return valueCase == 7 ? (Double) value : 0d; }
    public ByteString getBytes() { return valueCase == 8 ? (ByteString) value : ByteString.EMPTY; }

    @Override
    protected boolean readField(int tag, WireInput input) throws InvalidProtocolException {
        // A wire tag is the field number shifted left three bits, OR the wire type (0 varint, 1
        // fixed64, 2 length-delimited, 5 fixed32); for example the float field is 2 << 3 | 5 = 21.
        switch (tag) {
            // Any nonzero varint counts as true.
            case 1 << 3: set(1, input.readVarint64() != 0); return true;
            case 2 << 3 | 5: set(2, Float.intBitsToFloat(input.readFixed32())); return true;
            case 3 << 3: set(3, input.readVarint32()); return true;
            case 4 << 3: set(4, input.readVarint64()); return true;
            case 5 << 3 | 2: set(5, input.readString()); return true;
            case 6 << 3 | 2: {
                StringSetMessage strings = new StringSetMessage();
                // The pushLimit and popLimit calls bracket the nested read so that mergeFrom
                // consumes only the embedded string set, and the outer limit that pushLimit
                // returned is restored before later fields are read.
                int old = input.pushLimit();
                strings.mergeFrom(input);
                input.popLimit(old);
                set(6, strings);
                return true;
            }
            case 7 << 3 | 1: set(7, Double.longBitsToDouble(input.readFixed64())); return true;
            case 8 << 3 | 2: set(8, new LiteralByteString(input.readBytes())); return true;
            // False reports a tag this message does not handle back to the base class.
            default: return false;
        }
    }

    @Override
    protected void writeFields(CodedOutput output) {
        // With no case set (0), nothing is written.
        switch (valueCase) {
            case 1: output.writeTag(1, 0); output.writeVarint((Boolean) value ? 1 : 0); break;
            case 2: output.writeTag(2, 5); output.writeFixed32(Float.floatToRawIntBits((Float) value)); break;
            case 3: output.writeTag(3, 0); output.writeVarint((Integer) value); break;
            case 4: output.writeTag(4, 0); output.writeVarint((Long) value); break;
            case 5: output.writeTag(5, 2); output.writeString((String) value); break;
            case 6:
                output.writeTag(6, 2);
                // The embedded message is preceded by its byte length, which fieldsSize counts as
                // a varint.
                output.writeLength(((StringSetMessage) value).getSerializedSize(null));
                ((StringSetMessage) value).writeTo(output);
                break;
            case 7: output.writeTag(7, 1); output.writeFixed64(Double.doubleToRawLongBits((Double) value)); break;
            case 8: output.writeTag(8, 2); output.writeBytes(((ByteString) value).toByteArray()); break;
            default: break;
        }
    }

    @Override
    protected int fieldsSize() {
        switch (valueCase) {
            // One tag byte plus a one-byte varint holding 0 or 1.
            case 1: return 2;
            // One tag byte plus four fixed bytes.
            case 2: return 5;
            case 3: return 1 + CodedOutput.varintSize((Integer) value);
            case 4: return 1 + CodedOutput.varintSize((Long) value);
            case 5: return 1 + CodedOutput.stringSize((String) value);
            case 6: {
                int size = ((StringSetMessage) value).getSerializedSize(null);
                // The tag, the length prefix, then the body; a 200-byte set costs 1 + 2 + 200 =
                // 203, because 200 exceeds 127 and needs a two-byte varint.
                return 1 + CodedOutput.varintSize(size) + size;
            }
            // One tag byte plus eight fixed bytes.
            case 7: return 9;
            case 8: return 1 + CodedOutput.bytesSize(((ByteString) value).toByteArray());
            default: return 0;
        }
    }
}
