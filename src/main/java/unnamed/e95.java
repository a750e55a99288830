package unnamed;

import java.util.Set;

/** Kotlin set builders under the name one resource table uses. */
public final class e95 {
    private e95() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set R(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
