/*
 * Callback contract that writes a body into a BufferSink from an offset.
 */
package unnamed;

import java.io.IOException;

public interface BodyWriter
{
    void writeTo(BufferSink sink, int offset) throws IOException;
}
