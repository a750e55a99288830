/*
 * The ArrayList behind repeated fields, with a mutability flag. Reads always go straight to the
 * list. Writes first pass ensureMutable. mutableCopyWithCapacity is the way to get a writable list
 * from a shared one.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The list behind repeated fields; EMPTY is the shared immutable default.
 */
public final class ProtoListBase extends AbstractProtoList {
    /**
     * The shared default is built with its flag off, so writes through it meet ensureMutable's
     * guard.
     */
    public static final ProtoListBase EMPTY = new ProtoListBase(new ArrayList<>(0), false);
    private final ArrayList<Object> items;

    public ProtoListBase(ArrayList<Object> items, boolean mutable) {
        this.items = items;
        this.mutable = mutable;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // Taking the larger value keeps the requested capacity from dropping below the items
        // already copied.
        ArrayList<Object> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtoListBase(copy, true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        items.add(index, element);
        // modCount counts structural changes, so add and remove raise it. set keeps the size and
        // leaves it alone.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        modCount++;
        return items.remove(index);
    }
}
