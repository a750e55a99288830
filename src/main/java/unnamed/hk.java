package unnamed;

import java.util.Set;

/** Kotlin set builders under the name some callers use. */
public final class hk {
    private hk() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set h0(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's listOf(...): the elements in order. */
    public static java.util.List g0(Object... elements) {
        return java.util.Arrays.asList(elements);
    }

    /** listOfNotNull: the elements that are not null, in order. */
    public static java.util.List Y(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
