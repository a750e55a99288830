/*
 * Entries fill buffer up to dataSize and child nodes the rest, so an index below dataSize names an
 * entry and one at or above it names a child; reset rewinds to the first entry, and hasNext counts
 * only entries left.
 */
package unnamed;

import java.util.Iterator;

/** Walks one trie node: first its entries, then, one by one, its child nodes. */
public abstract class TrieNodeIterator implements Iterator {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) buffer[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }
}
