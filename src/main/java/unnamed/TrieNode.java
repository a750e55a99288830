package unnamed;

/**
 * A node of a hash trie: dataMap marks the hash slots holding an entry (key and value side by
 * side at the front of buffer), nodeMap the slots holding a child node (after the entries). A node
 * with neither map set is a collision node whose buffer is all entries.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public int entryCount() {
        return dataMap == 0 && nodeMap == 0 ? buffer.length / 2 : Integer.bitCount(dataMap);
    }

    /** Entry i's slot in buffer; child nodes sit at the end, the first one last. */
    private int nodeIndex(int bit) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (bit - 1));
    }

    private boolean isCollision() {
        return dataMap == 0 && nodeMap == 0;
    }

    /** The buffer index of key's key slot, or -1; child is set to the node to descend into. */
    private int find(int hash, Object key, int shift, TrieNode[] child) {
        if (isCollision()) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (java.util.Objects.equals(buffer[i], key)) {
                    return i;
                }
            }
            return -1;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        if ((dataMap & bit) != 0) {
            int i = 2 * Integer.bitCount(dataMap & (bit - 1));
            return java.util.Objects.equals(buffer[i], key) ? i : -1;
        }
        if ((nodeMap & bit) != 0) {
            child[0] = (TrieNode) buffer[nodeIndex(bit)];
        }
        return -1;
    }

    /** The entry of key, or null; hash is key's hashCode and shift 0 at the root. */
    public Object[] lookup(int hash, Object key, int shift) {
        TrieNode[] child = new TrieNode[1];
        int i = find(hash, key, shift, child);
        if (i >= 0) {
            return new Object[] {buffer[i], buffer[i + 1]};
        }
        return child[0] == null ? null : child[0].lookup(hash, key, shift + 5);
    }

    /** This node less key's entry (this node itself when key is absent); removed[0] gets its value. */
    public TrieNode remove(int hash, Object key, int shift, Object[] removed) {
        TrieNode[] child = new TrieNode[1];
        int i = find(hash, key, shift, child);
        if (i >= 0) {
            removed[0] = buffer[i + 1];
            Object[] next = new Object[buffer.length - 2];
            System.arraycopy(buffer, 0, next, 0, i);
            System.arraycopy(buffer, i + 2, next, i, buffer.length - i - 2);
            return new TrieNode(isCollision() ? 0 : dataMap ^ (1 << ((hash >>> shift) & 31)), nodeMap, next);
        }
        if (child[0] == null) {
            return this;
        }
        TrieNode smaller = child[0].remove(hash, key, shift + 5, removed);
        if (smaller == child[0]) {
            return this;
        }
        int bit = 1 << ((hash >>> shift) & 31);
        Object[] next = buffer.clone();
        if (smaller.buffer.length == 0) {
            next = new Object[buffer.length - 1];
            int at = nodeIndex(bit);
            System.arraycopy(buffer, 0, next, 0, at);
            System.arraycopy(buffer, at + 1, next, at, buffer.length - at - 1);
            return new TrieNode(dataMap, nodeMap ^ bit, next);
        }
        next[nodeIndex(bit)] = smaller;
        return new TrieNode(dataMap, nodeMap, next);
    }
}
