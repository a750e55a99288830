package unnamed;

import java.util.Arrays;

/** A plain map from int keys to values in two parallel arrays (a slot is free while its value is null). */
public final class IntNodeMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];

    /** Takes the value under key out; null when there is none. */
    public Object remove(int key) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && keys[i] == key) {
                Object value = values[i];
                values[i] = null;
                return value;
            }
        }
        return null;
    }

    /** The slot holding key, else a free slot (growing the arrays when none is free). */
    public int findInsertIndex(int key) {
        int free = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && keys[i] == key) {
                return i;
            }
            if (values[i] == null && free < 0) {
                free = i;
            }
        }
        if (free < 0) {
            free = values.length;
            keys = Arrays.copyOf(keys, free * 2);
            values = Arrays.copyOf(values, free * 2);
        }
        return free;
    }

    public Object get(int key) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }
}
