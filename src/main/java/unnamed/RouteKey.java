/*
 * Serializes a singleton as an empty structure: serialize opens and closes it with nothing inside,
 * and deserialize checks that no element follows before returning the stored instance, so every
 * decode yields that same object.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * The serializer of a singleton object (a navigation route such as NowPlayingKey): it writes an
 * empty structure and reads back the one instance.
 */
public final class RouteKey implements Serializer {
    public final Object objectInstance;
    public final Annotation[] classAnnotations;
    public final GeneratedDescriptor descriptor;

    public RouteKey(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        this.objectInstance = objectInstance;
        this.classAnnotations = classAnnotations;
        // Overrides the generated descriptor's type so that it reports the OBJECT kind.
        this.descriptor = new GeneratedDescriptor(serialName, null, 0) {
            @Override
            public SqlExecutor getType() {
                return Kinds.OBJECT;
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDecoder composite = decoder.beginStructure(descriptor);
        int index = composite.decodeElementIndex(descriptor);
        // -1 is the decoder's end-of-structure index; any other index means the input holds a
        // field that the object does not have.
        if (index != -1) {
            throw new SerializationException("Unexpected index " + index);
        }
        composite.endStructure(descriptor);
        return objectInstance;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
