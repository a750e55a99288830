/*
 * Keeps path in step with the inherited index: next and previous move index by one and refill path
 * only from the highest level whose base-32 digit changed, while at index == size path stays on
 * the last leaf and isInRightEdge records that.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterates the leaves of a 32-way trie whose root is shift bits deep: path holds the buffer of
 * each level on the way to the current leaf.
 */
public final class TrieLeafIterator extends AbstractPersistentIterator {
    final int height;
    final Object[] path;
    boolean isInRightEdge;

    public TrieLeafIterator(Object[] root, int index, int size, int shift) {
        super(index, size);
        this.height = shift / 5 + 1;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        path[0] = root;
        // No leaf holds index size, so an iterator that starts at the end points path at the leaf
        // of size - 1.
        fillPath(index - (isInRightEdge ? 1 : 0), 1);
    }

    void fillPath(int index, int startLevel) {
        int shift = (height - startLevel) * 5;
        for (int level = startLevel; level < height; level++) {
            path[level] = ((Object[]) path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    void fillPathIfNeeded(int segment) {
        int shift = 0;
        // Counts the lowest base-32 digits equal to segment, never the root's; with height 2, next
        // reaching 64 gives shift 5 and refills level 1 with root[2].
        while (((index >> shift) & 31) == segment && shift < (height - 1) * 5) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(index, height - shift / 5);
        }
    }

    Object current() {
        return ((Object[]) path[height - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        index++;
        if (index == size) {
            isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (isInRightEdge) {
            isInRightEdge = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
