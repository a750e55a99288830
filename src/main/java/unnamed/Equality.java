/*
 * Both methods delegate to Objects.equals: two nulls are equal, one null is unequal, else
 * a.equals(b).
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality, as Kotlin's == compiles. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
