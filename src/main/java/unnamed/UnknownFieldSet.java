/*
 * Fields are read one tag at a time by readField, which picks the value's form from the tag's low
 * three bits and appends it through addField to two parallel arrays. A group recurses into a fresh
 * nested set that is frozen once its end tag is matched. writeTo and serializedSize walk the same
 * pairs in the same order and switch on the same bits, so the size they count matches the bytes
 * written.
 */
package unnamed;

import java.util.Arrays;

/**
 * Fields a message read but does not know, kept as (tag, value) pairs in reading order and written
 * back unchanged. Values are Long (varint, fixed64), Integer (fixed32), byte[] (length-delimited)
 * or a nested UnknownFieldSet (group).
 */
public final class UnknownFieldSet {
    /**
     * EMPTY is immutable with zero-length arrays, so addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // When full, the arrays grow together to at least 8 and then double (0→8, 8→16), so index
        // count is always valid in both.
        if (count == tags.length) {
            int size = Math.max(8, count * 2);
            tags = Arrays.copyOf(tags, size);
            values = Arrays.copyOf(values, size);
        }
        tags[count] = tag;
        values[count++] = value;
    }

    /** Reads the field that tag starts; returns false for an end-group tag. */
    public boolean readField(int tag, WireInput input) throws InvalidProtocolException {
        // The low three bits are the wire type: tag 26 is field 3 with type 2, length-delimited.
        switch (tag & 7) {
            case 0:
                addField(tag, input.readVarint64());
                return true;
            case 1:
                addField(tag, input.readFixed64());
                return true;
            case 2:
                addField(tag, input.readBytes());
                return true;
            case 3: {
                UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
                int next;
                // Reading stops at tag 0 (end of input) or when a nested readField returns false
                // for an end-group tag, and next keeps that stopping tag.
                while ((next = input.readTag()) != 0 && group.readField(next, input)) {
                }
                // The expected end tag has the same field number with wire type 4: a start tag of
                // 11 (field 1, type 3) needs 12, so input that ends early (0) fails here too.
                if (next != ((tag >>> 3) << 3 | 4)) {
                    throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                }
                // Freezing the group makes any later addField on it throw.
                group.mutable = false;
                addField(tag, group);
                return true;
            }
            case 4:
                // The end tag is not stored, and false tells the enclosing group's loop to stop.
                return false;
            case 5:
                addField(tag, input.readFixed32());
                return true;
            default:
                throw InvalidProtocolException.invalidWireType();
        }
    }

    public void writeTo(CodedOutput output) {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            output.writeVarint(tag);
            switch (tag & 7) {
                case 0: output.writeVarint((Long) value); break;
                case 1: output.writeFixed64((Long) value); break;
                case 2: output.writeBytes((byte[]) value); break;
                case 3:
                    ((UnknownFieldSet) value).writeTo(output);
                    output.writeVarint((tag >>> 3) << 3 | 4);
                    break;
                // Only type 5 reaches here, because readField stores no other type and throws on 6
                // and 7.
                default: output.writeFixed32((Integer) value); break;
            }
        }
    }

    public int serializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            size += CodedOutput.varintSize(tag);
            switch (tag & 7) {
                case 0: size += CodedOutput.varintSize((Long) value); break;
                case 1: size += 8; break;
                case 2: size += CodedOutput.bytesSize((byte[]) value); break;
                // A group's size counts its closing tag, which writeTo emits but the set never
                // stores.
                case 3: size += ((UnknownFieldSet) value).serializedSize() + CodedOutput.varintSize((tag >>> 3) << 3 | 4); break;
                default: size += 4; break;
            }
        }
        return size;
    }
}
