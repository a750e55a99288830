/*
 * Extends RawSource with a Buffer, an exhaustion check, byte-count require and request calls, and
 * single-byte reads.
 */
package unnamed;

import java.io.EOFException;

import okio.Buffer;

public interface ByteSource extends RawSource {
    Buffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;
}
