package unnamed;

import java.util.Map;

/**
 * Kotlin map helpers under the name the callers use.
 */
public abstract class MapBuilder {
    /** Kotlin's Map.toList(): the entries as Pairs, in iteration order. */
    public static java.util.List toPairs(Map map) {
        return kotlin.collections.MapsKt.toList(map);
    }

    /** mapOf(vararg pairs): keys in the order given. */
    public static Map toMap(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
