/*
 * A collection view over a HashTrieMap: its size is the map's count, membership is tested with
 * containsValue, and iteration walks the trie from its root.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends BaseCollection {
    public final HashTrieMap map;

    public MapKeySetView(HashTrieMap hashTrieMap) {
        this.map = hashTrieMap;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        // Eight node iterators, all of kind 2, are created up front and passed to
        // MapValuesIterator together with the root.
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueNodeIterator((byte) 2);
        }
        return new MapValuesIterator(root, iterators);
    }
}
