/*
 * Walks every entry of a hash trie depth first. path holds one node iterator per level, and
 * pathLastIndex is the deepest level in use. After construction and after each next,
 * ensureNextEntryIsReady moves to the next level that holds an entry, or clears hasNext when none
 * are left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a whole hash trie depth first, one node iterator per level of the path. */
public final class MapValuesIterator implements Iterator {
    public final TrieNodeIterator[] path;
    int pathLastIndex;
    boolean hasNext = true;

    public MapValuesIterator(TrieNode root, TrieNodeIterator[] path) {
        this.path = path;
        // Each entry takes two buffer slots, so the root's range is twice its entry count.
        path[0].reset(root.buffer, 2 * root.entryCount());
        ensureNextEntryIsReady();
    }

    /** The level whose iterator next holds an entry, descending into child nodes; -1 for none. */
    private int moveToNextNodeWithData(int level) {
        if (path[level].hasNextKey()) {
            return level;
        }
        if (path[level].hasNextNode()) {
            TrieNode node = path[level].currentNode();
            // path needs a slot for every level the trie reaches.
            path[level + 1].reset(node.buffer, 2 * node.entryCount());
            return moveToNextNodeWithData(level + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        // Levels are tried from the deepest upward. A level with nothing left moves its parent
        // past the child just finished and is then reset to empty.
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(TrieNode.EMPTY.buffer, 0);
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
