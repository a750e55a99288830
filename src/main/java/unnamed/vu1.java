package unnamed;

import java.util.Objects;

/** Kotlin runtime intrinsics. */
public final class vu1 {
    private vu1() {
    }

    /** Null-safe equality. */
    public static boolean f(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
