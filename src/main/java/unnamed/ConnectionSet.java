package unnamed;

/** One pool of connections: which slots are taken, and by whom. */
public final class ConnectionSet {
    public final Object[] holders;

    public ConnectionSet(int capacity) {
        this.holders = new Object[capacity];
    }

    /** Writes a line for each slot of the pool: free, or the holder that has it. */
    public void dump(StringBuilder out) {
        for (int i = 0; i < holders.length; i++) {
            Object holder = holders[i];
            out.append("\t[").append(i).append("] ").append(holder == null ? "(free)" : holder).append('\n');
        }
    }
}
