/*
 * Serializer adapter for int arrays. Decoding appends each int into a builder that starts with
 * capacity 10, and encoding writes the first size values of the wrapped array element by element.
 */
package unnamed;

public final class IntArrayAdapter extends ArrayAdapter {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(ResourceLoader.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        return ((IntArrayWrapper) obj).values.length;
    }

    @Override
    public final void readElement(SerialDecoder decoder, int index, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        int value = decoder.beginStructure(this.descriptor, index).readInt();
        ArrayBuilder.checkCapacity(builder);
        // checkCapacity runs before this store. The post-increment writes at the old size, then
        // bumps it.
        builder.values[builder.size++] = value;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        int[] values = new int[10];
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.values = values;
        builder.size = 0;
        return builder;
    }

    @Override
    public final void writeElements(SerialEncoder encoder, Object obj, int size) {
        int[] values = ((IntArrayWrapper) obj).values;
        encoder.getClass();
        // A size larger than values.length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.elementEncoder(this.descriptor, index).encodeInt(values[index]);
        }
    }

    public IntArrayAdapter(Serializer serializer) {
        super(serializer);
    }
}
