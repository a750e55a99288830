/*
 * A fixed-size list over the first size slots of the given array. The array is kept as it is, not
 * copied.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ct5 {
    /**
     * The shared empty instance, with size 0 and a zero-length array.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int size;

    public ImmutableObjectList(int size, Object[] array) {
        super((byte) 2);
        this.array = array;
        this.size = size;
    }

    @Override
    public int j() {
        // j returns 0 and k returns size, which together give the used range [0, size) of the
        // array from i().
        return 0;
    }

    @Override
    public int k() {
        return this.size;
    }

    @Override
    public Object[] i() {
        return this.array;
    }

    @Override
    public Object get(int i) {
        b33.d0(i, this.size);
        Object obj = this.array[i];
        // A null slot throws NullPointerException, so stored elements must be non-null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public int l(Object[] target) {
        // Copies exactly size elements to the start of target and returns that count. target must
        // have at least size slots.
        System.arraycopy(this.array, 0, target, 0, this.size);
        return this.size;
    }
}
