/*
 * The constructor maps the raw primitive class to the descriptor kind. deserialize reads a signed
 * long, checks that it fits the unsigned range, narrows it to the raw type and boxes it through
 * the class's generated box method. serialize unboxes, widens with longValue, which sign-extends,
 * and masks the value back to its unsigned number. ULong instead goes straight through the
 * decoder's and encoder's unsigned-long calls.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Serializer of a Kotlin unsigned value class (ULong, UInt, UShort, UByte): the unsigned value as
 * a number. The boxed class wraps a signed raw value, reached through its box and unbox methods.
 */
public abstract class UnsignedSerializer implements Serializer {
    public final Class boxClass;
    public final Class raw;
    public final PrimitiveDescriptor descriptor;

    protected UnsignedSerializer(String name, Class boxClass, Class raw) {
        this.boxClass = boxClass;
        this.raw = raw;
        this.descriptor = new PrimitiveDescriptor(name, raw == long.class ? Kinds.LONG : raw == int.class ? Kinds.INT
                : raw == short.class ? Kinds.SHORT : Kinds.BYTE);
    }

    /** Calls the method of owner whose name starts with prefix and takes args.length arguments. */
    static Object call(Class owner, String prefix, Object target, Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().startsWith(prefix) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    // For an InvocationTargetException the cause is what the invoked method itself
                    // threw, and that cause is what gets wrapped.
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " has no " + prefix);
    }

    public Object box(Object rawValue) {
        return call(boxClass, "box-impl", null, rawValue);
    }

    public Object unbox(Object value) {
        return call(boxClass, "unbox-impl", value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (raw == long.class) {
            return box(decoder.decodeUnsignedLong());
        }
        long value = decoder.decodeLong();
        long max = raw == int.class ? 0xFFFFFFFFL : raw == short.class ? 0xFFFFL : 0xFFL;
        // A UByte of 300 or of -1 is rejected here, since max is 255.
        if (value < 0 || value > max) {
            throw new SerializationException(value + " is out of the " + descriptor.serialName + " range");
        }
        // The narrowing cast keeps the low bits: 200 becomes the byte -56, which is the raw value
        // a UByte box holds.
        return box(raw == int.class ? (Object) (int) value : raw == short.class ? (Object) (short) value : (Object) (byte) value);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        long bits = ((Number) unbox(value)).longValue();
        if (raw == long.class) {
            encoder.encodeUnsignedLong(bits);
        } else {
            // Masking undoes the sign extension: a raw byte -56 widens to -56, and -56 & 0xFF
            // gives 200.
            encoder.encodeLong(bits & (raw == int.class ? 0xFFFFFFFFL : raw == short.class ? 0xFFFFL : 0xFFL));
        }
    }
}
