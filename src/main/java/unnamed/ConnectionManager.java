package unnamed;

/** A database's connections: its pool, closed with the database. */
public final class ConnectionManager {
    public final java.io.Closeable pool;

    public ConnectionManager(java.io.Closeable pool) {
        this.pool = pool;
    }
}
