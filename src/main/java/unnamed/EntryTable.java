package unnamed;

/** A small table: size keys whose low five bits pick one of up to 32 value slots. */
public final class EntryTable {
    public final int[] keys;
    public final Object[] values;
    public int size;

    public EntryTable(int[] keys, Object[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    public Object valueAt(int slot) {
        return values[slot];
    }
}
