/*
 * Output stream that drops every byte yet still checks its arguments.
 */
package unnamed;

import java.io.OutputStream;

/** Implementation of {@link OutputStream} that does nothing when written to. */
public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(byte[] b) {
        // Calling getClass throws NullPointerException for a null array.
        b.getClass();
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        b.getClass();
        // The range off to off+len is checked against the array length, although nothing is
        // copied.
        IndexChecks.checkPositionIndexes(off, off + len, b.length);
    }

    @Override
    public final void write(int b) {}

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
