package unnamed;

import java.util.Objects;

/** A persistent hash map kept as a hash trie of TrieNodes, holding count entries. */
public final class HashTrieMap {
    public final TrieNode root;
    public final int count;

    public HashTrieMap(TrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public boolean containsValue(Object value) {
        for (Object item : new MapKeySetView(this)) {
            if (Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }
}
