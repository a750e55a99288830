package unnamed;

/** A database's connections, the writers and the readers, as a timed-out acquisition reports them. */
public final class ConnectionPool {
    public final ConnectionSet writers;
    public final ConnectionSet readers;

    public ConnectionPool(int writerCount, int readerCount) {
        this.writers = new ConnectionSet(writerCount);
        this.readers = new ConnectionSet(readerCount);
    }
}
