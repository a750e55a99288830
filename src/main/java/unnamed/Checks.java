package unnamed;

import java.util.Collection;

import kotlin.ResultKt;

/** Runtime checks and collection helpers of the Kotlin runtime. */
public final class Checks {
    private Checks() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The collection's size, or the default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** Kotlin's null-safe ==. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Kotlin's listOf(element). */
    public static java.util.List toList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return sizeOrDefault(items, fallback);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Appends count comma-separated "?" placeholders for an IN list. */
    public static void placeholders(int count, StringBuilder builder) {
        Preconditions.appendPlaceholders(count, builder);
    }

    /** listOf(vararg): a fixed-size list over the array. */
    public static java.util.List asList(Object[] values) {
        return java.util.Arrays.asList(values);
    }

    /** kotlinx's updateUndispatchedCompletion: the undispatched coroutine that will restore the thread context, if any. */
    public static UndispatchedCoroutine updateUndispatchedCompletion(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        kotlinx.coroutines.UndispatchedCoroutine<?> coroutine = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine == null ? null : new UndispatchedCoroutine(coroutine);
    }

    /** A failed Result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Kotlin's lastIndex: size - 1, or -1 for an empty list. */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    /** Sets a property of the UI node being composed when it is new or value changed (Compose's Updater.set). */
    public static void set(SetterKey setter, Composer composer, Object value) {
        LayoutNode.set(composer, value, setter);
    }

    /** Marks the end of a new node's first properties; the plain node needs nothing done here. */
    public static void initNode(Composer composer) {
    }

    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** A broken state rule: throws with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Checks that a function object takes arity arguments, as Kotlin's cast to FunctionN does. */
    public static void checkLambda(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Kotlin's checkNotNull: a null value is an error. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }

    /**
     * Records a text field's change (before to after) in host's undo history: merged into the change being
     * gathered when allowed, else as an entry of its own.
     */
    public static void applyChange(TextFieldHost host, TextFieldSnapshot before, TextFieldSnapshot after, TypedHolder changes, boolean allowMerge) {
        Range history = (Range) host.holder;
        kotlin.Pair staged = (kotlin.Pair) host.state.getValue();
        if (allowMerge && staged != null) {
            host.state.setValue(new kotlin.Pair(staged.getFirst(), after));
            return;
        }
        if (staged != null) {
            history.record(staged);
        }
        host.state.setValue(allowMerge ? new kotlin.Pair(before, after) : null);
        if (!allowMerge) {
            history.record(new kotlin.Pair(before, after));
        }
    }
}
