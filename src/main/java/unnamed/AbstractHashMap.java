package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

/**
 * A builder over a persistent hash map: it starts from the map's trie (root, mode = its size),
 * removes entries by replacing nodes along the path, and builds a map that shares the trie.
 */
public abstract class AbstractHashMap extends AbstractMap {
    public TrieNode root;
    public int mode;
    public NodeMetadataAdapter handler = new NodeMetadataAdapter((byte) 0);

    public AbstractHashMap(EntrySet map) {
        this.root = map.root;
        this.mode = map.size;
    }

    public abstract EntrySet getEntries();

    public abstract CachedView getCachedView();

    @Override
    public int size() {
        return mode;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.lookup(Objects.hashCode(key), key, 0) != null;
    }

    @Override
    public Object get(Object key) {
        Object[] entry = root.lookup(Objects.hashCode(key), key, 0);
        return entry == null ? null : entry[1];
    }

    @Override
    public Object remove(Object key) {
        Object[] removed = new Object[1];
        TrieNode next = root.remove(Objects.hashCode(key), key, 0, removed);
        if (next != root) {
            root = next;
            mode--;
        }
        return removed[0];
    }

    @Override
    public Set entrySet() {
        return EntrySet.entriesOf(root, mode);
    }
}
