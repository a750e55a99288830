/*
 * Flattens the keys of every run of a lazy list into one array by absolute index, and a hash map
 * back from key to index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The keys a lazy list's runs give, by index (keys[index - offset]; null: no key given), and back. */
public final class KeyIndexMap {
    public final Object[] keys;
    public final int offset;
    final Map<Object, Integer> indices = new HashMap<>();

    public KeyIndexMap(LazyItemsState items) {
        LazyItemsState.Intervals intervals = items.intervals();
        this.offset = 0;
        this.keys = new Object[intervals.count];
        for (Interval run : intervals.runs) {
            if (run.content.key != null) {
                for (int i = 0; i < run.size; i++) {
                    // Each run's key function takes the index within the run; a later duplicate
                    // key overwrites the earlier index in the map.
                    Object key = run.content.key.invoke(i);
                    keys[run.startIndex + i] = key;
                    indices.put(key, run.startIndex + i);
                }
            }
        }
    }

    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }
}
