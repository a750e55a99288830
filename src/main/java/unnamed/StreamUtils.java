package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Stream helpers under the name the callers use. */
public final class StreamUtils {
    /** All the bytes left in stream. */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
