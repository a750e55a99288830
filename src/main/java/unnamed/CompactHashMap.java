/*
 * Keeps an insertion-ordered map in three parallel slot arrays (keys, values, a live flag), plus a
 * HashMap from key to slot for lookups. put goes through addKey, whose negative result marks an
 * existing slot to overwrite; remove and the iterators free a slot through removeEntryAt, leaving
 * a hole that length still counts. Every mutator calls checkIsMutable first, so once build sets
 * readOnly the map and its views refuse changes.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * An insertion-ordered hash map kept in slot arrays, built mutable and frozen by build. Keys are
 * addressed by slot index (findKey, addKey, removeEntryAt), which its key set uses directly.
 */
public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Built with no entries and frozen at once, so any put on it throws.
     */
    public static final CompactHashMap EMPTY = new CompactHashMap().build();

    Object[] keys = new Object[8];
    Object[] vals = new Object[8];
    boolean[] live = new boolean[8];
    /** Slots used so far, removed ones included. */
    int length;
    public int size;
    boolean readOnly;
    final HashMap<Object, Integer> slots = new HashMap<>();

    public CompactHashMap build() {
        checkIsMutable();
        readOnly = true;
        return this;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of key, or -1. */
    public int findKey(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    /** The new slot of key, or -slot - 1 when it is already there. */
    public int addKey(Object key) {
        checkIsMutable();
        int slot = findKey(key);
        if (slot >= 0) {
            // Encoding the existing slot as -slot - 1 keeps it negative even for slot 0: slot 0
            // becomes -1, and put turns -1 back into 0.
            return -slot - 1;
        }
        // All three arrays double together so they stay the same length; freed slots are never
        // reused, so after 8 adds and one remove the next add still grows 8 slots to 16.
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            vals = Arrays.copyOf(vals, length * 2);
            live = Arrays.copyOf(live, length * 2);
        }
        keys[length] = key;
        live[length] = true;
        slots.put(key, length);
        size++;
        return length++;
    }

    public void removeEntryAt(int slot) {
        checkIsMutable();
        // The key must leave slots before keys[slot] is nulled, since the lookup needs the key
        // itself.
        slots.remove(keys[slot]);
        keys[slot] = null;
        vals[slot] = null;
        live[slot] = false;
        size--;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int slot = findKey(key);
        return slot < 0 ? null : vals[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        int slot = addKey(key);
        if (slot < 0) {
            slot = -slot - 1;
            Object old = vals[slot];
            vals[slot] = value;
            return old;
        }
        vals[slot] = value;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int slot = findKey(key);
        if (slot < 0) {
            return null;
        }
        Object old = vals[slot];
        removeEntryAt(slot);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        Arrays.fill(keys, null);
        Arrays.fill(vals, null);
        Arrays.fill(live, false);
        slots.clear();
        // Resetting length lets slots be filled again from 0 after clear, unlike after remove.
        length = 0;
        size = 0;
    }

    @Override
    public Set keySet() {
        return new MapKeySet(this);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new CompactHashMapIterator(CompactHashMap.this, (byte) 0);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
