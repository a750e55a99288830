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
}
