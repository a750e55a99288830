package unnamed;

/** The typed persistent hash map that a TypedHashMap builds, sharing its trie. */
public final class CachedView extends EntrySet {
    public CachedView(TrieNode root, int size) {
        super(root, size);
    }
}
