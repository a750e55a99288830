package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the track stream server: URL escapes decode as UTF-8, header bytes are Latin-1. */
public final class TextCharsets {
    public static final Charset URL_CHARSET = StandardCharsets.UTF_8;
    public static final Charset HEADER_CHARSET = StandardCharsets.ISO_8859_1;

    private TextCharsets() {
    }

    /** The charset of protobuf strings. */
    public static final Charset charset = StandardCharsets.UTF_8;
}
