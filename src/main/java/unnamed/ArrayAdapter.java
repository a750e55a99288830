/*
 * Serializes primitive arrays as a list structure. serialize takes the size from the subclass,
 * opens a structure on the shared descriptor and lets the subclass write the elements. deserialize
 * opens the same structure, hands each index the decoder reports to a fresh builder, then returns
 * the built array.
 */
package unnamed;

/**
 * Serializer of a primitive array (int[], an unsigned array): written as a list of its elements
 * with the element serializer; read element by element into an ArrayBuilder.
 */
public abstract class ArrayAdapter implements Serializer {
    public final TypeDescriptor descriptor;

    public ArrayAdapter(Serializer elementSerializer) {
        TypeDescriptor element = elementSerializer.getDescriptor();
        // The serial name is the element's plus "Array": an element named Int gives IntArray, of
        // kind LIST over that element.
        this.descriptor = new ListSerializer.CollectionDescriptor(element.serialName + "Array", Kinds.LIST, element, null);
    }

    public abstract int sizeOf(Object array);

    /** Reads element index into the builder. */
    public abstract void readElement(SerialDecoder decoder, int index, Object builder);

    public abstract ArrayBuilder newBuilder();

    public abstract void writeElements(SerialEncoder encoder, Object array, int size);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ArrayBuilder builder = newBuilder();
        SerialDecoder composite = decoder.beginStructure((SerialDescriptor) descriptor);
        // The loop ends when the decoder answers -1; an empty array opens and closes the structure
        // with no element read.
        for (int index = composite.decodeElementIndex((SerialDescriptor) descriptor); index != -1;
                index = composite.decodeElementIndex((SerialDescriptor) descriptor)) {
            readElement(composite, index, builder);
        }
        composite.endStructure((SerialDescriptor) descriptor);
        return builder.a();
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        // The size is taken before the structure opens and passed on, so writeElements need not
        // measure the array again.
        int size = sizeOf(value);
        SerialEncoder composite = encoder.beginStructure((SerialDescriptor) descriptor);
        writeElements(composite, value, size);
        composite.endStructure((SerialDescriptor) descriptor);
    }
}
