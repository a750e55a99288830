package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the wire format: varints, little-endian fixed values, tags (field number above the
 * three wire-type bits) and length-delimited bytes. Output gathers in buffer and goes to sink
 * whenever it fills; with no sink the buffer must hold the whole message.
 */
public class CodedOutput {
    public OutputStream sink;
    public byte[] buffer;
    public int limit;
    public int position;
    /** The writer that writes messages through this output (TypedHolder kind 22). */
    public Object owner;

    public CodedOutput() {
    }

    public CodedOutput(OutputStream sink, int size) {
        this.sink = sink;
        this.buffer = new byte[size];
        this.limit = size;
    }

    /** A failed write reaches the caller as the IOException itself, undeclared, as in Kotlin. */
    public final void flush() {
        try {
            if (sink == null) {
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            sink.write(buffer, 0, position);
        } catch (IOException e) {
            throw CodedOutput.<RuntimeException>sneakyThrow(e);
        }
        position = 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public final void writeByte(int value) {
        if (position == limit) {
            flush();
        }
        buffer[position++] = (byte) value;
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeVarint(fieldNumber << 3 | wireType);
    }

    public final void writeLength(int length) {
        writeVarint(length);
    }

    /** A negative int is written as its 64-bit extension, ten bytes. */
    public final void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public final void writeFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            writeByte(value >> (i * 8));
        }
    }

    public final void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            writeByte((int) (value >> (i * 8)));
        }
    }

    public final void writeBytes(byte[] bytes) {
        writeLength(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public final void writeString(String value) {
        writeBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    public static int bytesSize(byte[] bytes) {
        return varintSize(bytes.length) + bytes.length;
    }

    public static int stringSize(String value) {
        return bytesSize(value.getBytes(StandardCharsets.UTF_8));
    }
}
