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

    /** Kotlin's first(): the first element; an empty array throws NoSuchElementException. */
    public static int first(int[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /** The size of a collection, or the default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** Kotlin's drop(n): all elements but the first n. */
    public static java.util.List drop(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's joinToString(separator, transform) over bytes; mask marks the defaulted parameters. */
    public static String hex(byte[] bytes, String separator, Object transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...",
                (kotlin.jvm.functions.Function1) transform);
    }

    public static String encode(byte[] bytes, String separator, Object transform, int mask) {
        return hex(bytes, separator, transform, mask);
    }
}
