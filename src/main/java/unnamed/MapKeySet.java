/*
 * Set view over a CompactHashMap's keys; reads and writes go straight to that map, so changes show
 * in both. Single removals and the bulk addAll, removeAll and retainAll call checkIsMutable on the
 * map before doing any work, and the bulk methods then defer to AbstractSet2. EMPTY wraps the
 * map's shared EMPTY instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * A set which decorates a CompactHashMap, performing all operations on the
 * map's keys.
 */
public final class MapKeySet extends AbstractSet2
        implements Serializable {
    public final CompactHashMap backingMap;

    public static final MapKeySet EMPTY = new MapKeySet(CompactHashMap.EMPTY);

    /**
     * Gives the set a new map of its own that no other object shares.
     */
    public MapKeySet() {
        super(0);
        backingMap = new CompactHashMap();
    }

    public MapKeySet(CompactHashMap backingMap) {
        super(0);
        this.backingMap = backingMap;
    }

    @Override
    public final Iterator iterator() {
        return new CompactHashMapIterator(this.backingMap, (byte) 1);
    }

    @Override
    public final int getSize() {
        // Reads the map's size field directly, so the count always matches the map's current
        // entries.
        return this.backingMap.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean remove(Object obj) {
        CompactHashMap backingMap = this.backingMap;
        // The mutability check runs before the lookup, so it applies even when the key is absent.
        backingMap.checkIsMutable();
        int index = backingMap.findKey(obj);
        // findKey returns a negative index when the key is absent; the map is then left as it was
        // and false is returned.
        if (index >= 0) {
            backingMap.removeEntryAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.backingMap.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.backingMap.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.backingMap.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final boolean add(Object obj) {
        // Returns true exactly when addKey reports a non-negative index.
        return backingMap.addKey(obj) >= 0;
    }
}
