/*
 * Serializes SparseArraySurrogate as a two-element structure, with keys at index 0 and values at
 * index 1, each read by a list serializer. serialize writes both elements in index order.
 * deserialize takes them in whatever order the decoder gives, marks each one seen in a bit mask,
 * and checks that both arrived before it builds the surrogate.
 */
package unnamed;

import java.util.List;

/** The serializer of SparseArraySurrogate for one value serializer: elements keys and values, both required. */
public final class WrappedSerializer implements GeneratedSerializer {
    public final Serializer valueSerializer;
    public final GeneratedDescriptor descriptor;

    public WrappedSerializer(Serializer valueSerializer) {
        this.valueSerializer = valueSerializer;
        descriptor = new GeneratedDescriptor("androidx.savedstate.serialization.serializers.SparseArraySurrogate", this, 2);
        descriptor.addElement("keys", false);
        descriptor.addElement("values", false);
    }

    @Override
    public KSerializer[] childSerializers() {
        // This order must match the element indices added in the constructor, because both methods
        // pick a child by its index.
        return new KSerializer[] {new ListSerializer(ResourceLoader.INSTANCE), new ListSerializer(valueSerializer)};
    }

    @Override
    public Serializer[] serializers() {
        return new Serializer[] {valueSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Serializer[] children = SerializerGenerator.asSerializers(childSerializers());
        SerialDecoder composite = decoder.beginStructure(descriptor);
        List keys = null;
        List values = null;
        int seen = 0;
        // decodeElementIndex returns -1 when the structure has no more elements, which ends the
        // loop.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            if (index == 0) {
                // The list read so far is passed in, so if an element repeats, the decoder gets
                // the earlier list.
                keys = (List) composite.decodeSerializableElement(descriptor, 0, children[0], keys);
            } else if (index == 1) {
                values = (List) composite.decodeSerializableElement(descriptor, 1, children[1], values);
            } else {
                throw new UnknownFieldException(index);
            }
            // Bit 0 marks keys and bit 1 marks values.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        // Both required elements make mask 3. Keys alone leave seen at 1, which does not match 3.
        MissingFieldException.check(seen, 3, descriptor);
        return new SparseArraySurrogate(keys, values);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        SparseArraySurrogate surrogate = (SparseArraySurrogate) value;
        Serializer[] children = SerializerGenerator.asSerializers(childSerializers());
        SerialEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, children[0], surrogate.keys);
        composite.encodeSerializableElement(descriptor, 1, children[1], surrogate.values);
        composite.endStructure(descriptor);
    }
}
