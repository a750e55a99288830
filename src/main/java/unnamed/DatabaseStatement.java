/*
 * Puts three kinds of statement behind one BaseStatement interface, and every method switches on
 * the kind field. Kind 0 forwards all calls to a SqliteStatement that can return rows. Kind 1
 * compiles the SQL on the connection's SQLiteDatabase and runs it without producing rows. Kind 2
 * binds no SQL of its own. Its execute opens, commits or ends a transaction on the connection's
 * database, as the TransactionType ordinal selects. Reads on kinds 1 and 2 fail with code 21 "no
 * row". Binds on kind 2 fail with code 25.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;
import java.util.Objects;

public final class DatabaseStatement extends BaseStatement {
    public final Object target;
    /**
     * 0 means target is a SqliteStatement, 1 a CompiledStatement, and 2 a TransactionType; every
     * cast below relies on this pairing.
     */
    public final byte kind;

    public DatabaseStatement(DatabaseConnection connection, String sql, TransactionType transactionType) {
        super(connection, sql);
        sql.getClass();
        this.kind = 2;
        this.target = transactionType;
    }

    public DatabaseStatement(DatabaseConnection connection, String sql, SqliteStatement sqliteStatement) {
        super(connection, sql);
        sql.getClass();
        this.kind = 0;
        this.target = sqliteStatement;
    }

    /**
     * Compiles the SQL at once, so a compile error surfaces from the constructor, and a null
     * compiled statement throws.
     */
    public DatabaseStatement(DatabaseConnection connection, String sql) {
        super(connection, sql);
        sql.getClass();
        this.kind = 1;
        this.target = new CompiledStatement(Objects.requireNonNull(connection.database.compileStatement(sql)));
    }

    @Override
    public final void bindLong(int i, long j) {
        switch (this.kind) {
            case 0:
                ((SqliteStatement) this.target).bindLong(i, j);
                return;
            case 1:
                checkOpen();
                ((CompiledStatement) this.target).statement.bindLong(i, j);
                return;
            // Kind 2 has no parameters, so every bind index counts as out of range.
            default:
                checkOpen();
                SqlErrors.fail(25, "column index out of range");
                throw null;
        }
    }

    @Override
    public final void bindString(int i, String str) {
        switch (this.kind) {
            case 0:
                str.getClass();
                ((SqliteStatement) this.target).bindString(i, str);
                return;
            case 1:
                str.getClass();
                checkOpen();
                ((CompiledStatement) this.target).statement.bindString(i, str);
                return;
            default:
                str.getClass();
                checkOpen();
                SqlErrors.fail(25, "column index out of range");
                throw null;
        }
    }

    @Override
    public final void clearBindings() {
        switch (this.kind) {
            case 0:
                ((SqliteStatement) this.target).clearBindings();
                return;
            case 1:
                checkOpen();
                ((CompiledStatement) this.target).statement.clearBindings();
                return;
            default:
                super.clearBindings();
                return;
        }
    }

    @Override
    public final void close() {
        // Kind 0 only closes the wrapped statement and leaves this object's closed flag alone;
        // kinds 1 and 2 set the flag that checkOpen tests.
        switch (this.kind) {
            case 0:
                ((SqliteStatement) this.target).close();
                return;
            case 1:
                ((CompiledStatement) this.target).close();
                this.closed = true;
                return;
            default:
                this.closed = true;
                return;
        }
    }

    @Override
    public final boolean execute() {
        try {
            SQLiteDatabase database = this.connection.database;
            switch (this.kind) {
                case 0:
                    SqliteStatement sqliteStatement = (SqliteStatement) this.target;
                    // After running, the statement's first column is read as a string. The value
                    // "wal", in any case, turns write-ahead logging on, and any other value turns
                    // it off.
                    boolean execute = sqliteStatement.execute();
                    if (sqliteStatement.getString(0).equalsIgnoreCase("wal")) {
                        database.enableWriteAheadLogging();
                        return execute;
                    }
                    database.disableWriteAheadLogging();
                    return execute;
                case 1:
                    checkOpen();
                    ((CompiledStatement) this.target).execution.execute();
                    return false;
                default:
                    switch (((TransactionType) this.target).ordinal()) {
                        // Ordinal 0 marks the transaction successful before ending it, so it
                        // commits. Ordinal 1 ends it without the mark, so its changes are rolled
                        // back.
                        case 0:
                            database.setTransactionSuccessful();
                            database.endTransaction();
                            return false;
                        case 1:
                            database.endTransaction();
                            return false;
                        case 2:
                            database.beginTransaction();
                            return false;
                        case 3:
                            // Ordinal 3 begins the transaction in non-exclusive mode; ordinal 2
                            // uses the default exclusive begin.
                            database.beginTransactionNonExclusive();
                            return false;
                        case 4:
                            // Uses the hidden session API through reflection when it is available
                            if ((Method) DatabaseConnection.beginMethod.getValue() != null) {
                                if ((Method) DatabaseConnection.sessionMethod.getValue() != null) {
                                    Method beginMethod = (Method) DatabaseConnection.beginMethod.getValue();
                                    beginMethod.getClass();
                                    Method sessionMethod = (Method) DatabaseConnection.sessionMethod.getValue();
                                    sessionMethod.getClass();
                                    // Gets a session object from the database, then calls the
                                    // begin method on it with the fixed argument list shown. If
                                    // either method lookup gives null, the code falls back to a
                                    // plain beginTransaction.
                                    Object session = sessionMethod.invoke(database, null);
                                    if (session != null) {
                                        beginMethod.invoke(session, 0, null, 0, null);
                                        return false;
                                    }
                                    CoroutineErrors.fail("Required value was null.");
                                    return false;
                                }
                            }
                            database.beginTransaction();
                            return false;
                        default:
                            Assertions.unreachable();
                            return false;
                    }
            }
        } catch (Throwable thrown) {
            // Any failure inside the switch, including reflection errors, is rethrown unchanged
            // and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getColumnCount() {
        // Only kind 0 has result columns; the other kinds check that the statement is open and
        // report zero.
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) this.target).getColumnCount();
            case 1:
                checkOpen();
                return 0;
            default:
                checkOpen();
                return 0;
        }
    }

    @Override
    public final String getColumnName(int i) {
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) this.target).getColumnName(i);
            case 1:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
            default:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final long getLong(int i) {
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) this.target).getLong(i);
            case 1:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
            default:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final String getString(int i) {
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) this.target).getString(i);
            case 1:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
            default:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final boolean isNull(int i) {
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) this.target).isNull(i);
            case 1:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
            default:
                checkOpen();
                SqlErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final boolean moveToNext() {
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) this.target).moveToNext();
            default:
                // Kinds 1 and 2 use the base class's row stepping, since they hold no cursor of
                // their own.
                return super.moveToNext();
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            case 0:
                ((SqliteStatement) this.target).reset();
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (this.kind) {
            case 0:
                ((SqliteStatement) this.target).bindNull(i);
                return;
            case 1:
                checkOpen();
                ((CompiledStatement) this.target).statement.bindNull(i);
                return;
            default:
                checkOpen();
                SqlErrors.fail(25, "column index out of range");
                throw null;
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
