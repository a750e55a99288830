/*
 * Stores each key in a slot that ScatterTable's find and findInsert choose, with its value at the
 * same index of values. allocate resizes both arrays together.
 */
package unnamed;

/** A hash map from objects (by equals) to objects, in the ScatterTable layout (keys, values). */
public class ObjectMap extends ScatterTable {
    public Object[] keys;
    public Object[] values;

    public ObjectMap() {
        super();
    }

    @Override
    void allocate(int capacity) {
        // The new arrays start empty at the new capacity. Nothing from the old arrays is copied
        // here.
        super.allocate(capacity);
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    @Override
    Object keyAt(int index) {
        return keys[index];
    }

    @Override
    boolean sameKey(Object stored, Object key) {
        return java.util.Objects.equals(stored, key);
    }

    @Override
    void moveFrom(ScatterTable old, int index) {
        set(old.keyAt(index), ((ObjectMap) old).values[index]);
    }

    public Object get(Object key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public void set(Object key, Object value) {
        int index = findInsert(key);
        // A negative result is the complement of a free slot, so -4 means slot 3. A non-negative
        // one is the key's existing slot, and its value is overwritten.
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    /** Sets key to value and gives the value it had, or null. */
    public Object put(Object key, Object value) {
        // The key is looked up twice: once here for the old value, and again inside set.
        Object previous = get(key);
        set(key, value);
        return previous;
    }

    public Object remove(Object key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        Object value = values[index];
        removeValueAt(index);
        return value;
    }

    public void removeValueAt(int index) {
        // freeSlot marks the slot free in the table. Nulling both arrays drops the references to
        // the key and value.
        freeSlot(index);
        keys[index] = null;
        values[index] = null;
    }

    public void clear() {
        // Clearing reallocates at capacity 7 instead of emptying each slot.
        allocate(7);
    }
}
