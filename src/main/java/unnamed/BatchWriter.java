package unnamed;

/** Writes what was batched up to its sink when flushed; pending counts the batched items. */
public abstract class BatchWriter {
    public boolean closed;
    public int pending;

    public abstract void flush();
}
