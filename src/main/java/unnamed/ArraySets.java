package unnamed;

import java.util.Set;

/** Kotlin set builders under the name some resource tables use. */
public final class ArraySets {
    private ArraySets() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set toSet(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
