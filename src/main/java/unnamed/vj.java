/*
 * Presents an array as a collection without copying it: iteration walks the array through
 * Arrays.asList and size is its length, so later writes to the array show through.
 */
package unnamed;

/** A read-only collection view of an array (kotlin's ArrayAsCollection). */
public final class vj extends java.util.AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public vj(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        // The Arrays.asList iterator rejects remove, so no element can be taken out through this
        // view.
        return java.util.Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
