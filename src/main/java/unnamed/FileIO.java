package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Kotlin's file writes as the Java code names them. */
public final class FileIO {
    private FileIO() {
    }

    /** Writes bytes as the whole of file (Kotlin's File.writeBytes). */
    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    /** Writes text to stream in charset. */
    public static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
