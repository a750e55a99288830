package unnamed;

import java.util.Set;

/** Kotlin collection helpers under the name several callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set toSet(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set setOf(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /**
     * Kotlin's copyInto with defaults: bit 2 of mask takes start as 0, bit 3 takes end as the
     * source length. Returns destination.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int start, int end, int mask) {
        int from = (mask & 4) != 0 ? 0 : start;
        int to = (mask & 8) != 0 ? source.length : end;
        System.arraycopy(source, from, destination, destinationOffset, to - from);
        return destination;
    }

    public static IndexRange indices(byte[] array) {
        return new IndexRange(0, array.length - 1);
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(array, from, to);
    }

    /** Kotlin's Array.toList(): a new list of the elements in order. */
    public static java.util.List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /** Kotlin's copyInto(destination, destinationOffset, start, end) for longs. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Kotlin's listOf(...): a fixed-size list over the elements. */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
