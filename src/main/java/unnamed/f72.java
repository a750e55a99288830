package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the array an IterableWrapper wraps, from the first element to the last. */
public final class f72 implements Iterator<Object> {
    public final Object[] array;
    public int index;

    public f72(IterableWrapper wrapper) {
        this.array = (Object[]) wrapper.source;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
        return array[index++];
    }
}
