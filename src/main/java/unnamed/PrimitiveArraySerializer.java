/*
 * Serializes arrays one element at a time through the element serializer. A plain primitive array
 * is read and written directly through reflection. A Kotlin unsigned array is first turned into
 * its raw storage array, and each raw element is boxed to its unsigned form for the element
 * serializer. Decoding collects raw elements in a Builder, which then makes an array of the right
 * component type and wraps it back when the type is unsigned.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Serializer of a primitive array or a Kotlin unsigned array, element by element. An unsigned
 * array is kept as its raw storage array; its elements go through the unsigned serializer boxed.
 */
public abstract class PrimitiveArraySerializer extends ArrayAdapter {
    public final Serializer element;
    public final Class arrayClass;
    final UnsignedSerializer unsigned;

    protected PrimitiveArraySerializer(Serializer element, Class arrayClass) {
        super(element);
        this.element = element;
        this.arrayClass = arrayClass;
        // This is non-null only when the element serializer is unsigned, and every branch below
        // keys on it.
        this.unsigned = element instanceof UnsignedSerializer ? (UnsignedSerializer) element : null;
    }

    private Object storage(Object array) {
        // The unsigned wrapper is not a Java array, so its static unbox-impl is called to reach
        // the primitive array that Array can index.
        return unsigned == null ? array : UnsignedSerializer.call(arrayClass, "unbox-impl", array);
    }

    @Override
    public int sizeOf(Object array) {
        return Array.getLength(storage(array));
    }

    @Override
    public void readElement(SerialDecoder decoder, int index, Object builder) {
        Object value = decoder.decodeSerializableElement((SerialDescriptor) descriptor, index, element, null);
        ((Builder) builder).values.add(unsigned == null ? value : unsigned.unbox(value));
    }

    @Override
    public ArrayBuilder newBuilder() {
        return new Builder();
    }

    @Override
    public void writeElements(SerialEncoder encoder, Object array, int size) {
        Object storage = storage(array);
        for (int i = 0; i < size; i++) {
            Object value = Array.get(storage, i);
            // Raw values are boxed back to their unsigned type before the element serializer sees
            // them.
            encoder.encodeSerializableElement((SerialDescriptor) descriptor, i, element, unsigned == null ? value : unsigned.box(value));
        }
    }

    /** Collects the raw elements, then builds the array. */
    final class Builder extends ArrayBuilder {
        final ArrayList values = new ArrayList();

        @Override
        public Object a() {
            // A plain array takes the component type of arrayClass, and an unsigned one takes the
            // raw type. Array.set then unwraps each boxed value into the primitive slot.
            Object storage = Array.newInstance(unsigned == null ? arrayClass.getComponentType() : unsigned.raw, values.size());
            for (int i = 0; i < values.size(); i++) {
                Array.set(storage, i, values.get(i));
            }
            // The static box-impl is called with a null receiver to wrap the filled storage in the
            // unsigned array type.
            return unsigned == null ? storage : UnsignedSerializer.call(arrayClass, "box-impl", null, storage);
        }

        @Override
        public void b(int requiredSize) {
            values.ensureCapacity(requiredSize);
        }

        @Override
        public int d() {
            return values.size();
        }
    }
}
