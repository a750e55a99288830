package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Result checks of suspend state machines, bound to kotlin's own, and the main-thread handler. */
public final class CoroutineResultUtil {
    private CoroutineResultUtil() {
    }

    /** Rethrows the failure a state machine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A handler whose messages skip the vsync barrier, as kotlinx's main dispatcher uses. */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** The entries of a fixed set of values as a list, in the given order. */
    public static java.util.List register(Object[] entries) {
        return kotlin.collections.ArraysKt.asList(entries);
    }

    /** A read-only list of the given elements, in order. */
    /** The initial capacity for a list as large as items (its size when it is a collection, else fallback). */
    public static int capacityFor(Iterable items, int fallback) {
        return Checks.sizeOrDefault(items, fallback);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Asks a modifier node's layout node to be measured again. */
    public static void invalidateLayout(ModifierNode node) {
        if (node.owner != null) {
            node.owner.invalidate();
        }
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }
}
