package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** List helpers, bound to the Kotlin standard library. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean addAll(Collection destination, Iterable items) {
        return CollectionsKt.addAll(destination, items);
    }
}
