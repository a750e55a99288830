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

    /** Channel(capacity) with Kotlin's default mask: bit 0 capacity (rendezvous when set). */
    public static xx b(int capacity, int mask, Object unused) {
        return new xx((mask & 1) != 0 ? 0 : capacity);
    }

    /** The content a scroll rectangle draws. */
    public static Object s(v34 rect, Object content) {
        return content;
    }
}
