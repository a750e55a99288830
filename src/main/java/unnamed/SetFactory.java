package unnamed;

import java.util.Set;

/** Kotlin set builders (setOf and its kin) under the name several callers use. */
public final class SetFactory {
    private SetFactory() {
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set setOf(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set of(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set toSet(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set singleton(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** The element names of a descriptor, as a set. */
    public static Set namesOf(TypeDescriptor descriptor) {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }

    /** Kotlin's setOf(...): the elements in order, without repeats. */
    public static Set fromArray(Object... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** Kotlin's filterNotNull(): the non-null elements in order. */
    public static java.util.ArrayList filterNotNull(Object[] elements) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** Guava-style checkState: a false condition throws IllegalStateException. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
