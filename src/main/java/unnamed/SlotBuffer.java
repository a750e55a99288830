/*
 * Pairs a scope with two arrays of one fixed length, values and slot entries; count starts at 0.
 */
package unnamed;

public final class SlotBuffer {
    public final Context2 scope;
    public final Object[] values;
    public int count;
    public final SlotEntry[] slots;

    public SlotBuffer(int size, Context2 scope) {
        this.scope = scope;
        this.values = new Object[size];
        this.slots = new SlotEntry[size];
    }
}
