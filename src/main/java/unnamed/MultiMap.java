/*
 * Base for a map from keys to value collections. Its backing map is built lazily by createMap, and
 * the multimap compares, hashes and prints as that map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class MultiMap {
    public transient Set keySet;
    public transient Map map;

    public MultiMap() {
    }

    /** Creates the backing map; it is created once and cached by {@link #getMap()}. */
    public abstract Map createMap();

    public abstract Set createSet();

    public final Map getMap() {
        Map map = this.map;
        // The first call stores createMap's result; later calls return the cached map.
        return map == null ? (this.map = createMap()) : map;
    }

    public final boolean removeValue(final Object key, final Object value) {
        final Collection values = (Collection) getMap().get(key);
        // Removes the value from the stored collection in place; returns false when the key has no
        // collection or the value was not in it.
        return values != null && values.remove(value);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this)
            return true;
        if (other instanceof MultiMap) {
            final MultiMap map = (MultiMap) other;
            return getMap().equals(map.getMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final String toString() {
        return getMap().toString();
    }

    public MultiMap(int ignored) {
    }
}
