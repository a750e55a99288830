/*
 * Answers map queries from a hash trie: containsKey and get hash the key with Objects.hashCode (0
 * for null) and ask root.lookup from shift 0, while entrySet walks the same trie through a
 * MapValuesIterator and reports the stored size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A persistent hash map: a hash trie of size entries under root. */
public class EntrySet extends AbstractMap {
    public final TrieNode root;
    public final int size;

    public EntrySet(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.lookup(java.util.Objects.hashCode(key), key, 0) != null;
    }

    @Override
    public Object get(Object key) {
        Object[] entry = root.lookup(java.util.Objects.hashCode(key), key, 0);
        // lookup gives an array whose slot 1 holds the value, or null when absent; a key mapped to
        // null also yields null here, so only containsKey tells those apart.
        return entry == null ? null : entry[1];
    }

    @Override
    public Set entrySet() {
        return entriesOf(root, size);
    }

    static Set entriesOf(TrieNode root, int size) {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Each iterator call builds its own path of eight ValueNodeIterator slots, so
                // iterators never share walking state.
                TrieNodeIterator[] path = new TrieNodeIterator[8];
                for (int i = 0; i < path.length; i++) {
                    path[i] = new ValueNodeIterator((byte) 1);
                }
                return new MapValuesIterator(root, path);
            }

            @Override
            public int size() {
                // The size is the stored count, not counted from the trie, so it must match what
                // root holds.
                return size;
            }
        };
    }
}
