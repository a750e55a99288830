/*
 * Lookups and iteration read one flat array directly, with no hashing, and size bounds both rather
 * than the array's length. Each entrySet call builds a fresh read-only view. Its iterator makes an
 * immutable entry for each step, on demand. Writes fall through to AbstractMap and its iterator
 * defaults, so they throw. EMPTY is one shared instance with no entries.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map over an array of alternating keys and values (key i at 2i, its value at 2i+1),
 * in the order they were put; a key put twice keeps its first place.
 */
public final class ImmutableMap extends AbstractMap implements MapAccess, Serializable {
    public static final ImmutableMap EMPTY = new ImmutableMap(0, new Object[0]);

    public final int size;
    public final Object[] entries;

    public ImmutableMap(int size, Object[] entries) {
        this.size = size;
        this.entries = entries;
    }

    /**
     * An ImmutableMap argument is returned as it is. Any other map has its entry set copied
     * through a builder sized to the map.
     */
    public static ImmutableMap copyOf(Map map) {
        if (map instanceof ImmutableMap) {
            return (ImmutableMap) map;
        }
        ImmutableMapBuilder builder = new ImmutableMapBuilder(map.size());
        builder.putEntrySet(map.entrySet());
        return builder.build();
    }

    @Override
    public Object get(Object key) {
        // This is a linear scan over the pairs, so lookup cost grows with size, and the first
        // matching key wins.
        for (int i = 0; i < size; i++) {
            if (entries[2 * i].equals(key)) {
                return entries[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    public Object next() {
                        // Entry i reads key entries[2i] and value entries[2i+1]; for example, the
                        // second call gives entries[2] and entries[3].
                        int i = index++;
                        return new AbstractMap.SimpleImmutableEntry(entries[2 * i], entries[2 * i + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
