/*
 * Walks a persistent vector by index: positions below the tail offset come from a leaf iterator
 * over the trie, and later positions are read directly from the tail array. next and previous
 * share one index, and use the trie iterator's size as the boundary between the two parts.
 */
package unnamed;

/**
 * List iterator that walks the leaves of a 32-way trie first and the tail array after it.
 */
public final class PersistentVectorIterator extends AbstractPersistentIterator {
    public final Object[] tail;

    public final TrieLeafIterator trieIterator;

    public PersistentVectorIterator(int index, int size, int shift, Object[] vectorRoot, Object[] vectorTail) {
        super(index, size);
        tail = vectorTail;

        // Rounds size - 1 down to a multiple of 32. Example: size 70 gives 69 & ~31 = 64, so the
        // tail holds indices 64..69.
        int tailOffset = (size - 1) & ~31; // index where the tail begins
        // A start index inside the tail puts the trie iterator at its end; for size 70 and index
        // 66 it starts at 64.
        int indexOffset = index > tailOffset ? tailOffset : index;
        trieIterator = new TrieLeafIterator(vectorRoot, indexOffset, tailOffset, shift);
    }

    @Override
    public Object next() {
        if (hasNext()) {
            if (trieIterator.hasNext()) {
                index++;
                return trieIterator.next();
            }
            // Converts the vector index to a tail position; with a trie size of 64, index 65 reads
            // tail[1].
            final int indexOffset = index++ - trieIterator.size;
            return tail[indexOffset];
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            // Indices past the trie's size still lie in the tail, so stepping back reads the tail
            // until it reaches the trie boundary.
            if (index > trieIterator.size) {
                final int indexOffset = --index - trieIterator.size;
                return tail[indexOffset];
            }
            index--;
            return trieIterator.previous();
        }
        Assertions.throwNoSuchElement();
        return null;
    }
}
