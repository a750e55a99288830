package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** A read-only Set view of an ObjectSet, read through its slot arrays where speed matters. */
public final class WrappedSet extends AbstractSet {
    public final ObjectSet backing;

    public WrappedSet(ObjectSet backing) {
        this.backing = backing;
    }

    @Override
    public boolean contains(Object o) {
        return backing.contains(o);
    }

    @Override
    public int size() {
        return backing.size;
    }

    @Override
    public Iterator iterator() {
        java.util.ArrayList items = new java.util.ArrayList();
        for (int i = 0; i < backing.elements.length; i++) {
            if (backing.isFull(i)) {
                items.add(backing.elements[i]);
            }
        }
        return items.iterator();
    }
}
