package unnamed;

import java.io.IOException;

/**
 * Reads fields one by one for a schema: the tag last read and the input it came from.
 */
public final class WireReader {
    public final Object input;
    public int tag;
    private int wireType;

    public WireReader(WireInput input) {
        this.input = input;
    }

    /** The next field's tag, or Integer.MAX_VALUE at the end of input. */
    public int peekTag() throws IOException {
        tag = ((WireInput) input).readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag;
    }

    /** The field about to be read must have this wire type. */
    public void setWireType(int expected) throws InvalidProtocolException {
        wireType = tag & 7;
        if (wireType != expected) {
            throw new InvalidProtocolException("Protocol message tag had invalid wire type.");
        }
    }

    public ByteString readBytes() throws IOException {
        setWireType(2);
        return new LiteralByteString(((WireInput) input).readBytes());
    }
}
