/*
 * Receives an encoder's fields one at a time, and each call returns a context so that field writes
 * can be chained.
 */
package unnamed;

import java.io.IOException;

/** Receives the fields of the object being encoded. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    /**
     * Boxes the value and passes it to add, so an implementation only has to override add.
     */
    default ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        return add(field, value);
    }

    default ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        return add(field, value);
    }

    default ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        return add(field, value);
    }
}
