package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream a data store hands its codec: writes reach the scratch file, close is left to the
 * store, which syncs the file before it replaces the old one.
 */
public final class ReadStream extends OutputStream {
    public final FileOutputStream file;

    public ReadStream(FileOutputStream file) {
        this.file = file;
    }

    @Override
    public void write(int b) throws IOException {
        file.write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        file.write(bytes, offset, length);
    }

    @Override
    public void close() throws IOException {
        file.flush();
    }
}
