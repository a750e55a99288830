package unnamed;

import java.util.Collection;
import java.util.List;

/** Kotlin standard-library helpers under the name the Java callers use. */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Throws the failure that a coroutine's result holds, if it holds one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The size of a collection, else defaultSize (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
