/*
 * Converts a map to and from a structure whose elements alternate key and value, keys at even
 * indexes 0, 2, 4 and values after them. One descriptor is built from the key and value
 * descriptors, and every encoder and decoder call uses it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Serializes a Map as alternating key and value elements (a JSON object); order is kept. */
public final class MapSerializer implements Serializer {
    public final Serializer keys;
    public final Serializer values;
    public final Descriptor descriptor;

    public MapSerializer(Serializer keys, Serializer values) {
        this.keys = keys;
        this.values = values;
        this.descriptor = new ListSerializer.CollectionDescriptor("kotlin.collections.LinkedHashMap", Kinds.MAP,
                keys.getDescriptor(), values.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDecoder composite = decoder.beginStructure(descriptor);
        LinkedHashMap map = new LinkedHashMap();
        // Element indexes are read until the decoder returns -1. Each key index is followed by a
        // second index read for its value.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            Object key = composite.decodeSerializableElement(descriptor, index, keys, null);
            int valueIndex = composite.decodeElementIndex(descriptor);
            // For a repeated key, the value already stored is passed in as the old value. The
            // result replaces it, and the key keeps its first position in the map.
            map.put(key, composite.decodeSerializableElement(descriptor, valueIndex, values, map.get(key)));
        }
        composite.endStructure(descriptor);
        return map;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        SerialEncoder composite = encoder.beginStructure(descriptor);
        int index = 0;
        for (Object item : ((Map) value).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Example: {a=1, b=2} is written as a at 0, 1 at 1, b at 2 and 2 at 3.
            composite.encodeSerializableElement(descriptor, index++, keys, entry.getKey());
            composite.encodeSerializableElement(descriptor, index++, values, entry.getValue());
        }
        composite.endStructure(descriptor);
    }
}
