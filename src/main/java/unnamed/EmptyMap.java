package unnamed;

import java.util.Map;

/**
 * The shared empty map: Kotlin's emptyMap().
 */
public abstract class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
