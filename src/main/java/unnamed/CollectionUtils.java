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
}
