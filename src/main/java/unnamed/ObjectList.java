/*
 * Holds its elements in one array that grows when full. add appends, get checks the index against
 * size, remove shifts later elements down, and clear nulls the used slots.
 */
package unnamed;

import java.util.Arrays;

/** A growable array list; content and elements name the same backing array. */
public class ObjectList {
    public Object[] content;
    public Object[] elements;
    public int size;

    public ObjectList(int size, Object[] content) {
        this.size = size;
        this.content = content;
        this.elements = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            // Doubles the size, with a floor of 16: a full list of 0 grows to 16, one of 20 to 40.
            // elements is reset so both names keep the same array.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
            elements = content;
        }
        content[size++] = element;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                // Nulls the freed last slot so that the array no longer holds the removed
                // reference.
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
