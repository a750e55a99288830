/*
 * Keeps each element in the slot that ScatterTable chooses, in the elements array. add goes
 * through findInsert, while contains and remove go through find.
 */
package unnamed;

/** A hash set of objects (by equals) in the ScatterTable layout (elements). */
public class ObjectSet extends ScatterTable {
    public Object[] elements;

    public ObjectSet() {
        super();
    }

    @Override
    void allocate(int capacity) {
        super.allocate(capacity);
        elements = new Object[capacity];
    }

    @Override
    Object keyAt(int index) {
        return elements[index];
    }

    @Override
    boolean sameKey(Object stored, Object key) {
        return java.util.Objects.equals(stored, key);
    }

    @Override
    void moveFrom(ScatterTable old, int index) {
        add(old.keyAt(index));
    }

    /** Adds element; true when it was not there before. */
    public boolean add(Object element) {
        int index = findInsert(element);
        // A non-negative index means an equal element is already stored. That element is kept, not
        // replaced.
        if (index >= 0) {
            return false;
        }
        // ~index turns the complemented free slot back into its index, so -1 becomes 0.
        elements[~index] = element;
        return true;
    }

    public void addAll(ObjectSet other) {
        // Walks every slot of the other set's array and adds only those that isFull marks as used,
        // which skips empty and freed slots.
        for (int i = 0; i < other.elements.length; i++) {
            if (other.isFull(i)) {
                add(other.elements[i]);
            }
        }
    }

    public boolean put(Object element) {
        return add(element);
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int index = find(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public void removeElementAt(int index) {
        freeSlot(index);
        elements[index] = null;
    }

    public void clear() {
        // Drops every element by allocating a fresh table of capacity 7.
        allocate(7);
    }
}
