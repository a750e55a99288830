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

    /** Kotlin's mapOf(pairs): a LinkedHashMap in the pairs' order. */
    public static Map mapOf(kotlin.Pair[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(MapSizing.capacityFor(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** Puts each pair into the map, in order. */
    public static void putAll(Map map, kotlin.Pair[] pairs) {
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
