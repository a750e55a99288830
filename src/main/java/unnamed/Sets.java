package unnamed;

import java.util.Set;

/** Kotlin set builders under the name some callers use. */
public final class Sets {
    private Sets() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set setOf(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
