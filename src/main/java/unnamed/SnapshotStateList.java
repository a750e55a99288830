/*
 * One integer state, version, stands for the whole contents. Each overridden reading method reads
 * version before delegating, so an active read observer subscribes to it. Each overridden mutating
 * method bumps version after ArrayList has made the change.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * A mutable list of state entries (a snapshot state list's plain form): every read records a read
 * of its version state and every change writes it, so a composition that read the list runs again
 * when it changes.
 */
public class SnapshotStateList extends java.util.ArrayList<Object> {
    /**
     * Starts at 0 and only counts up; readers react to its change, not to its value.
     */
    private final ParcelableMutableState version = StateFactory.create(0);

    private void read() {
        version.getValue();
    }

    private void changed() {
        // Reads the count and writes it plus one (3 becomes 4). That write is what makes readers
        // run again.
        version.setValue((Integer) version.getValue() + 1);
    }

    @Override
    public Object get(int index) {
        read();
        return super.get(index);
    }

    @Override
    public int size() {
        read();
        return super.size();
    }

    @Override
    public Iterator<Object> iterator() {
        // The read is recorded once, when the iterator is created.
        read();
        return super.iterator();
    }

    @Override
    public boolean isEmpty() {
        read();
        return super.isEmpty();
    }

    @Override
    public boolean contains(Object element) {
        read();
        return super.contains(element);
    }

    @Override
    public boolean add(Object element) {
        super.add(element);
        // Counted after super.add, so an add that throws leaves version unchanged.
        changed();
        return true;
    }

    @Override
    public void add(int index, Object element) {
        super.add(index, element);
        changed();
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        boolean result = super.addAll(elements);
        // Counts a change even when elements is empty and nothing was added.
        changed();
        return result;
    }

    @Override
    public boolean addAll(int index, Collection<?> elements) {
        boolean result = super.addAll(index, elements);
        changed();
        return result;
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        boolean result = super.removeAll(elements);
        // Only an actual removal bumps version, so removing absent elements makes no reader run
        // again.
        if (result) {
            changed();
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        boolean result = super.retainAll(elements);
        if (result) {
            changed();
        }
        return result;
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = super.set(index, element);
        changed();
        return previous;
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        changed();
        return removed;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            changed();
        }
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        // Counts a change even when the list was already empty.
        changed();
    }
}
