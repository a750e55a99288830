package unnamed;

import android.database.sqlite.SQLiteException;

/** The database layer's failures, as SQLite result codes. */
public final class SQLiteErrors {
    private SQLiteErrors() {
    }

    public static void throwSQLiteException(int errorCode, String message) {
        throw new SQLiteException("Error code: " + errorCode + ", message: " + message);
    }
}
