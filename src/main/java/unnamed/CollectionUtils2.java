package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers, bound to the Kotlin standard library. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** A new list: items with item added at the end (Kotlin's list + item). */
    public static <T> java.util.List<T> withItem(T item, java.util.List<? extends T> items) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>(items);
        result.add(item);
        return result;
    }

    public static <T> List<List<T>> chunked(Iterable<? extends T> items, int size) {
        return (List) CollectionsKt.chunked(items, size);
    }

    /** The items joined by commas and the closing brace of an inner list with a comma after it. */
    public static String toStringList(List items) {
        return CollectionsKt.joinToString(items, ",", "", "},", -1, "...", null);
    }

    /** The items joined by commas and the closing brace of the last inner list. */
    public static String toStringListEnd(List items) {
        return CollectionsKt.joinToString(items, ",", "", "}", -1, "...", null);
    }

    /** Kotlin's joinToString with no limit; set bits of defaults (2 prefix, 4 postfix) leave those at "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    /** Kotlin's Collection + Iterable: a new list of both, in order. */
    public static java.util.ArrayList plus(java.util.Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    /** Kotlin's toList(): the items in a new list. */
    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** Kotlin's toSet(): the items in order, without repeats. */
    public static java.util.Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** Kotlin's toHashSet(): the items as a HashSet. */
    public static java.util.HashSet toHashSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toHashSet(items);
    }

    /** Kotlin's sortedWith(comparator): the items in a new list, stably sorted. */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** Kotlin's lastOrNull(): the last item, or null when there is none. */
    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** Kotlin's getOrNull(index): the item at index, or null when out of range. */
    public static Object getOrNull(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A list copy of the set, in its iteration order. */
    public static <T> List<T> copyOf(java.util.Set<T> items) {
        return new java.util.ArrayList<>(items);
    }
}
