package unnamed;

/** What ActionDispatcher2 1's effect undoes when it leaves: value taken out of keys again. */
public final class hp0 {
    public final java.util.Set keys;
    public final Object value;
    public final java.util.Set entries;
    public final ns2 entry;

    public hp0(java.util.Set keys, Object value, java.util.Set entries, ns2 entry) {
        this.keys = keys;
        this.value = value;
        this.entries = entries;
        this.entry = entry;
    }

    public void dispose() {
        keys.remove(value);
        entries.remove(entry);
    }
}
