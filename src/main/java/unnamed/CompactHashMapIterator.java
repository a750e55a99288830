/*
 * Iterates a CompactHashMap by slot index, skipping slots whose live flag is false, so order is
 * insertion order. skip runs in the constructor and after each step, keeping next on a live slot
 * or at length, which is all hasNext checks. last remembers the slot just returned; remove frees
 * it and resets last, so a second remove throws until next runs again.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a CompactHashMap's live slots in order: kind 0 gives entries, 1 keys, 2 values. */
public final class CompactHashMapIterator implements Iterator {
    public final CompactHashMap map;
    public final byte kind;
    int next;
    int last = -1;

    public CompactHashMapIterator(CompactHashMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        skip();
    }

    private void skip() {
        while (next < map.length && !map.live[next]) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < map.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        skip();
        switch (kind) {
            case 1:
                return map.keys[last];
            case 2:
                return map.vals[last];
            default:
                final int slot = last;
                // Kind 0 entries write setValue through to the map's value array and throw once
                // the map is frozen.
                return new AbstractMap.SimpleEntry(map.keys[slot], map.vals[slot]) {
                    @Override
                    public Object setValue(Object value) {
                        map.checkIsMutable();
                        map.vals[slot] = value;
                        return super.setValue(value);
                    }
                };
        }
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeEntryAt(last);
        last = -1;
    }
}
