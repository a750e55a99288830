package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Assertion helpers of the Kotlin runtime. */
public final class Assertions {
    /** As a mutable reference (Kotlin's Ref.ObjectRef): the value it holds. */
    public Object value;

    public Assertions() {
    }

    /** A when over an enum reached a value it has no branch for. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** An iterator was asked for an element past its end. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Marks a branch that cannot be reached. */
    public static void fail() {
        throw new IllegalStateException("unreachable");
    }

    /** A when over a sealed type reached a value it has no branch for. */
    public static void failUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** An argument check: IllegalArgumentException when it fails. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** A when over a closed set of cases met none of them. */
    public static void noWhenBranch() {
        throw new IllegalStateException("no when branch matched");
    }
}
