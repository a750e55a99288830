package unnamed;

import java.util.Collections;

/** The media type of a body that names none: plain bytes. */
public final class DefaultTextType {
    public static final TextType INSTANCE = new TextType("application", "octet-stream", Collections.emptyList());

    private DefaultTextType() {
    }
}
