package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A statement that returns no rows (insert, update, delete, DDL), compiled once by SQLite. */
public final class CompiledStatement {
    public final SQLiteStatement statement;
    public final SQLiteStatement execution;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
        this.execution = statement;
    }

    public void close() {
        statement.close();
    }
}
