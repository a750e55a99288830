package unnamed;

import java.io.IOException;

/** Writes one kind of object as named fields into an ObjectEncoderContext. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
