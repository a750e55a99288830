/*
 * Adapts int[] to element-wise serialization. Writing emits each int as an indexed element.
 * Reading appends each decoded int to an lt1 builder, whose array a starts with 10 slots and whose
 * b is the next free position.
 */
package unnamed;

public final class IntArrayCodec extends ArrayAdapter {
    public static final IntArrayCodec DEFAULT = new IntArrayCodec(ResourceLoader.INSTANCE);

    public IntArrayCodec(Serializer element) {
        super(element);
    }

    @Override
    public final int sizeOf(Object obj) {
        int[] array = (int[]) obj;
        return array.length;
    }

    @Override
    public final void readElement(SerialDecoder decoder, int i, Object obj) {
        lt1 builder = (lt1) obj;
        int value = decoder.decodeIntElement((SerialDescriptor) descriptor, i);
        // checkCapacity runs before a and b are read, so the write uses whatever array the builder
        // holds after that call.
        ArrayBuilder.checkCapacity(builder);
        int[] array = builder.a;
        int position = builder.b;
        // b is advanced before the store. After three reads, b is 3 and slots 0 to 2 are filled.
        builder.b = position + 1;
        array[position] = value;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        int[] array = new int[10];
        lt1 builder = new lt1();
        builder.a = array;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void writeElements(SerialEncoder encoder, Object obj, int i) {
        int[] array = (int[]) obj;
        // Only the first i entries are written, where i is the count the caller passes in.
        for (int index = 0; index < i; index++) {
            encoder.encodeIntElement(index, array[index], (SerialDescriptor) descriptor);
        }
    }
}
