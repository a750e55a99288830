package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Sorting of lists, bound to the Kotlin standard library. */
public final class ListSorting {
    private ListSorting() {
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }
}
