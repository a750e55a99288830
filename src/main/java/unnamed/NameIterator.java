/*
 * Yields getElementName for indices 0 up to getElementsCount, checking the count again on each
 * step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a descriptor's element names in index order. */
public final class NameIterator implements Iterator {
    public final TypeDescriptor descriptor;
    int index;

    public NameIterator(TypeDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.getElementsCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment reads the current index and then advances, so the first call names
        // element 0.
        return descriptor.getElementName(index++);
    }
}
