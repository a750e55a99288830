package unnamed;

/**
 * Base of the connection's statements: it keeps the connection, the SQL and the closed state. A
 * statement without rows runs when it is stepped.
 */
public abstract class BaseStatement implements SqlStatement {
    public final DatabaseConnection connection;
    public final String sql;
    public boolean closed;

    protected BaseStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkOpen() {
        if (closed) {
            SqlErrors.fail(21, "statement is closed");
        }
    }

    public abstract boolean execute();

    public boolean moveToNext() {
        return execute();
    }

    @Override
    public final boolean step() {
        return moveToNext();
    }

    @Override
    public void reset() {
        checkOpen();
    }

    @Override
    public void clearBindings() {
        checkOpen();
    }
}
