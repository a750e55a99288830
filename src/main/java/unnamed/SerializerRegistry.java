/*
 * Builds a map from class references to serializers for built-in and Kotlin standard types once,
 * at class initialization. checkSerialNameUnique warns when a serial name is already used by one
 * of them. Primitive, array, Unit and Void entries are always added. Duration, Instant, Uuid and
 * each unsigned array are added in their own try block, so a runtime without that class simply
 * lacks the entry.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

import kotlin.Unit;

public abstract class SerializerRegistry {
    /**
     * Produced by builder.build() at the end of the static block. Calling checkSerialNameUnique
     * first initializes this class, so the map is ready by then.
     */
    public static final CompactHashMap serializers;

    public static final void checkSerialNameUnique(String serialName) {
        // Scans the values in order. The check only logs; it never throws or blocks a
        // registration.
        for (Serializer serializer : (Iterable<Serializer>) serializers.values()) {
            if (serialName.equals(serializer.descriptor().serialName())) {
                Logger2.warn(TextUtils.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " + serialName + " there already exists " + Classes.of(serializer.getClass()).simpleName() + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                // Stops at the first match, so each call logs at most one warning.
                break;
            }
        }
    }

    static {
        CompactHashMap builder = new CompactHashMap();
        builder.put(Classes.of(String.class), StringSerializer.INSTANCE);
        // Primitive entries are keyed by the .TYPE classes, so a lookup for char must use the
        // primitive class, not Character.class.
        builder.put(Classes.of(Character.TYPE), CharSerializer.INSTANCE);
        builder.put(Classes.of(char[].class), CharArraySerializer.DEFAULT);
        builder.put(Classes.of(Double.TYPE), DoubleSerializer.INSTANCE);
        builder.put(Classes.of(double[].class), DoubleArraySerializer.DEFAULT);
        builder.put(Classes.of(Float.TYPE), FloatSerializer.INSTANCE);
        builder.put(Classes.of(float[].class), FloatArraySerializer.DEFAULT);
        builder.put(Classes.of(Long.TYPE), LongSerializer.INSTANCE);
        builder.put(Classes.of(long[].class), LongArraySerializer.DEFAULT);
        builder.put(Classes.of(ULong.class), ULongSerializer.INSTANCE);
        builder.put(Classes.of(Integer.TYPE), ResourceLoader.INSTANCE);
        builder.put(Classes.of(int[].class), IntArrayCodec.DEFAULT);
        builder.put(Classes.of(UInt.class), UIntSerializer.INSTANCE);
        builder.put(Classes.of(Short.TYPE), ShortSerializer.INSTANCE);
        builder.put(Classes.of(short[].class), ShortArraySerializer.DEFAULT);
        builder.put(Classes.of(UShort.class), UShortSerializer.INSTANCE);
        builder.put(Classes.of(Byte.TYPE), ByteSerializer.INSTANCE);
        builder.put(Classes.of(byte[].class), ByteArraySerializer.DEFAULT);
        builder.put(Classes.of(UByte.class), UByteSerializer.INSTANCE);
        builder.put(Classes.of(Boolean.TYPE), BooleanSerializer.INSTANCE);
        builder.put(Classes.of(boolean[].class), BooleanArraySerializer.DEFAULT);
        builder.put(Classes.of(Unit.class), UnitSerializer.INSTANCE);
        builder.put(Classes.of(Void.class), VoidSerializer.INSTANCE);
        // If Duration is missing, the NoClassDefFoundError is caught and only the Duration entry
        // is absent; the other entries are unaffected.
        try {
            ClassRef durationClass = Classes.of(Duration.class);
            // Touches the companion so that a missing class fails inside this block.
            Duration.Companion companion = Duration.Companion;
            builder.put(durationClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            ClassRef instantClass = Classes.of(Instant.class);
            // Touches the class so that a missing class fails inside this block.
            Instant min = Instant.Companion.getDISTANT_PAST();
            builder.put(instantClass, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            // Uuid and the unsigned array classes are only referenced, without an extra touch; a
            // NoClassDefFoundError here likewise just drops that entry.
            builder.put(Classes.of(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(Classes.of(ULongArray.class), ULongArraySerializer.DEFAULT);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(Classes.of(UIntArray.class), UIntArraySerializer.DEFAULT);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(Classes.of(UShortArray.class), UShortArraySerializer.DEFAULT);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(Classes.of(UByteArray.class), UByteArraySerializer.DEFAULT);
        } catch (NoClassDefFoundError ignored) {
        }
        // Assigned last. An exception in any unguarded put above fails class initialization
        // instead of leaving a partial map.
        serializers = builder.build();
    }
}
