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

    /** The descriptors as an array, empty for none (Kotlin's compactArray). */
    public static TypeDescriptor[] build(java.util.List descriptors) {
        return descriptors == null || descriptors.isEmpty() ? new TypeDescriptor[0]
                : (TypeDescriptor[]) descriptors.toArray(new TypeDescriptor[0]);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set single(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
