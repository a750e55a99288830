/*
 * Presents an ObjectSet as a read-only Set with nothing copied. size and contains go straight to
 * the backing set, and iteration walks its slot array, skipping slots that isFull rejects. add
 * throws as in AbstractSet, and the iterator has no remove.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** An ObjectSet seen as a java.util.Set. */
public class SetWrapper extends AbstractSet<Object> {
    public final ObjectSet backingSet;

    public SetWrapper(ObjectSet backingSet) {
        this.backingSet = backingSet;
    }

    @Override
    public int size() {
        return backingSet.size;
    }

    @Override
    public boolean contains(Object element) {
        return backingSet.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            int index = advance(0);

            // Returns the first full slot at or after from, or capacity if there is none. With
            // capacity 4 and slots 1 and 3 full, advance(0) is 1, advance(2) is 3 and advance(4)
            // is 4, which ends hasNext.
            int advance(int from) {
                while (from < backingSet.capacity && !backingSet.isFull(from)) {
                    from++;
                }
                return from;
            }

            @Override
            public boolean hasNext() {
                return index < backingSet.capacity;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object element = backingSet.elements[index];
                index = advance(index + 1);
                return element;
            }
        };
    }
}
