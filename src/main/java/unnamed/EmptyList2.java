/*
 * A growable list over an Object array in which only the first count slots belong to the list. get
 * and set check indexes against count. add accepts index equal to count, which appends. add and
 * remove shift the tail and bump modCount, so AbstractList's iterators detect changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An array-backed list of message elements: elements holds the items, count how many are used. */
public final class EmptyList2 extends AbstractList implements RandomAccess {
    public Object[] elements = new Object[0];
    public int count;

    @Override
    public Object get(int index) {
        checkIndex(index, count);
        return elements[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, count);
        Object old = elements[index];
        elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkIndex(index, count + 1);
        if (count == elements.length) {
            // Grows by half plus one, with a floor of 10. For example, a full array of 10 becomes
            // 16.
            elements = java.util.Arrays.copyOf(elements, Math.max(10, count * 3 / 2 + 1));
        }
        System.arraycopy(elements, index, elements, index + 1, count - index);
        elements[index] = element;
        count++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, count);
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        // The freed last slot is nulled so the array does not keep the removed reference.
        elements[--count] = null;
        modCount++;
        return old;
    }

    private static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
