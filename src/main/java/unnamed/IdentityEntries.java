package unnamed;

/** A hash map from objects (by identity) to ints, in the ScatterTable layout (keys, values). */
public class IdentityEntries extends ScatterTable {
    public Object[] keys;
    public int[] values;

    public IdentityEntries() {
        super();
    }

    @Override
    void allocate(int capacity) {
        super.allocate(capacity);
        keys = new Object[capacity];
        values = new int[capacity];
    }

    @Override
    int hash(Object key) {
        return System.identityHashCode(key) * -862048943;
    }

    @Override
    Object keyAt(int index) {
        return keys[index];
    }

    @Override
    boolean sameKey(Object stored, Object key) {
        return stored == key;
    }

    @Override
    void moveFrom(ScatterTable old, int index) {
        set(old.keyAt(index), ((IdentityEntries) old).values[index]);
    }

    /** The slot of key if present, else the complement of the slot now reserved for it. */
    public int findKeyIndex(Object key) {
        return findInsert(key);
    }

    public void set(Object key, int value) {
        int index = findInsert(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public int getOrDefault(Object key, int fallback) {
        int index = find(key);
        return index < 0 ? fallback : values[index];
    }
}
