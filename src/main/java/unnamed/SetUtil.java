package unnamed;

import java.util.Set;

/** Kotlin set builders under the name one resource table uses. */
public final class SetUtil {
    private SetUtil() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set setOf(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
