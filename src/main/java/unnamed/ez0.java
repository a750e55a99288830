package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list (Kotlin's emptyList()); p is its one instance. */
public final class ez0 extends AbstractList implements RandomAccess {
    public static final ez0 p = new ez0();

    private ez0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
