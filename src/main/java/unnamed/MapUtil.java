package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Map helpers.
 */
public abstract class MapUtil {
    /** Equal when both hold the same keys with equal values. */
    public static boolean mapsEqual(Map a, Map b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (Object key : a.keySet()) {
            if (!b.containsKey(key) || !Objects.equals(a.get(key), b.get(key))) {
                return false;
            }
        }
        return true;
    }
}
