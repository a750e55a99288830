/*
 * Adapts an iterator of member names by wrapping each in a StringValue as it is taken; a
 * non-String name fails the cast.
 */
package unnamed;

import java.util.Iterator;

/** Walks an object's member names as script strings. */
public final class KeyIterator implements Iterator {
    public final Iterator names;

    public KeyIterator(Iterator names) {
        this.names = names;
    }

    @Override
    public boolean hasNext() {
        return names.hasNext();
    }

    @Override
    public Object next() {
        return new StringValue((String) names.next());
    }
}
