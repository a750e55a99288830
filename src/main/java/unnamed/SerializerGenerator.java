package unnamed;

import java.util.Arrays;

/**
 * A generated class serializer: it also lists a serializer for each element, in element order.
 * Codec, GeneratedSerializer and DescriptorSerializer are the names its implementations use.
 */
public interface SerializerGenerator extends Serializer {
    /** One serializer per element, indexed as the descriptor's elements. */
    Object[] childSerializers();

    /** The element serializers as Serializer[]. */
    default Object[] values() {
        return asSerializers(childSerializers());
    }

    /** Serializers of the type parameters; the app's classes have none. */
    default Serializer[] serializers() {
        return new Serializer[0];
    }

    static Serializer[] asSerializers(Object[] items) {
        return Arrays.copyOf(items, items.length, Serializer[].class);
    }
}
