/*
 * Static pass-throughs to Kotlin's collection functions so Java callers need not name
 * CollectionsKt. Each returns exactly what the Kotlin function returns.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Kotlin's collection helpers under the name the callers use. */
public final class PageSplitter {
    private PageSplitter() {
    }

    /**
     * Throws NoSuchElementException on an empty list, as Kotlin's first does.
     */
    public static Object first(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
