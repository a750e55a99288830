package unnamed;

/**
 * Multimaps kept in an ObjectMap: a key holds its one value directly and an ObjectSet once it has
 * several.
 */
public final class MultiMaps {
    private MultiMaps() {
    }

    public static ObjectMap create() {
        return new ObjectMap();
    }

    public static void add(ObjectMap map, Object key, Object value) {
        int index = map.findInsert(key);
        if (index < 0) {
            index = ~index;
            map.keys[index] = key;
            map.values[index] = value;
            return;
        }
        Object current = map.values[index];
        if (current instanceof ObjectSet) {
            ((ObjectSet) current).add(value);
        } else if (current != value) {
            ObjectSet set = new ObjectSet();
            set.add(current);
            set.add(value);
            map.values[index] = set;
        }
    }

    /** Removes value from key's values; a key left with none goes. */
    public static void remove(ObjectMap map, Object key, Object value) {
        int index = map.find(key);
        if (index < 0) {
            return;
        }
        Object current = map.values[index];
        if (current instanceof ObjectSet) {
            ObjectSet set = (ObjectSet) current;
            set.remove(value);
            if (set.isEmpty()) {
                map.removeValueAt(index);
            }
        } else if (current == value) {
            map.removeValueAt(index);
        }
    }

    /** Removes value from the values of every key. */
    public static void removeValue(ObjectMap map, Object value) {
        for (int i = 0; i < map.capacity; i++) {
            if (map.isFull(i)) {
                remove(map, map.keys[i], value);
            }
        }
    }
}
