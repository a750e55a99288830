package unnamed;

import java.util.Set;

/** Kotlin set builders under the name some callers use. */
public final class SetBuilder {
    private SetBuilder() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set of(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set setOf(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set singleton(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
