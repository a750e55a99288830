package unnamed;

import java.util.Set;

/** Kotlin set builders under the name one resource table uses. */
public final class SingletonSets {
    private SingletonSets() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set of(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
