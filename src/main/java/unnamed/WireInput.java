/*
 * Decodes protocol buffer style wire data from a byte array, given directly or read fully from a
 * stream. Every read moves position forward and may not pass limit. pushLimit narrows limit to a
 * nested field's length, and popLimit restores the value it returned, so the two calls must pair
 * in nested order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the wire format from bytes held in memory. A length-delimited field is read inside a
 * limit (pushLimit/popLimit), so a nested message cannot run past its own length.
 */
public final class WireInput {
    private final byte[] data;
    private int position;
    /**
     * The end of the readable region; it starts at data.length and only pushLimit and popLimit
     * change it.
     */
    private int limit;

    private WireInput(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public static WireInput fromBytes(byte[] data) {
        return new WireInput(data);
    }

    public static WireInput fromStream(InputStream input) throws InvalidProtocolException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = input.read(chunk)) != -1) {
                bytes.write(chunk, 0, n);
            }
            return new WireInput(bytes.toByteArray());
        } catch (InvalidProtocolException e) {
            throw e;
        } catch (IOException e) {
            InvalidProtocolException failure = new InvalidProtocolException(String.valueOf(e.getMessage()));
            failure.initCause(e);
            throw failure;
        }
    }

    public boolean isAtEnd() {
        return position == limit;
    }

    /** Returns 0 at the end of input or of the current limit. */
    public int readTag() throws InvalidProtocolException {
        if (isAtEnd()) {
            return 0;
        }
        int tag = readVarint32();
        // Field number 0 is invalid. Tag 0x0A is field 1 with wire type 2, while 0x02 has field 0
        // and is rejected.
        if (tag >>> 3 == 0) {
            throw InvalidProtocolException.invalidTag();
        }
        return tag;
    }

    private byte readByte() throws InvalidProtocolException {
        if (position == limit) {
            throw InvalidProtocolException.truncatedMessage();
        }
        return data[position++];
    }

    /** A varint has at most ten bytes; an eleventh continuation byte is malformed. */
    public long readVarint64() throws InvalidProtocolException {
        long result = 0;
        // Shift takes 0, 7, ..., 63, so at most ten bytes are read. Example: 0xAC 0x02 gives 0x2C
        // | 2 << 7 = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolException.malformedVarint();
    }

    public int readVarint32() throws InvalidProtocolException {
        return (int) readVarint64();
    }

    public int readFixed32() throws InvalidProtocolException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // The bytes are little-endian: 01 00 00 00 gives 1.
            result |= (readByte() & 0xFF) << (i * 8);
        }
        return result;
    }

    public long readFixed64() throws InvalidProtocolException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (readByte() & 0xFFL) << (i * 8);
        }
        return result;
    }

    public byte[] readBytes() throws InvalidProtocolException {
        int size = readVarint32();
        if (size < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        // The size is checked against the space left instead of being added to position, so the
        // check cannot overflow.
        if (size > limit - position) {
            throw InvalidProtocolException.truncatedMessage();
        }
        byte[] bytes = new byte[size];
        System.arraycopy(data, position, bytes, 0, size);
        position += size;
        return bytes;
    }

    public String readString() throws InvalidProtocolException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** Reads a length prefix and limits reading to that many bytes; returns the old limit. */
    public int pushLimit() throws InvalidProtocolException {
        int size = readVarint32();
        if (size < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        if (size > limit - position) {
            throw InvalidProtocolException.truncatedMessage();
        }
        int old = limit;
        // After this, isAtEnd becomes true at the nested field's end, so readTag returns 0 there
        // until popLimit.
        limit = position + size;
        return old;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }
}
