package unnamed;

import android.database.sqlite.SQLiteException;

/** Raises SQLite errors with their result code, as the connection layer reports them. */
public final class SqlErrors {
    private SqlErrors() {
    }

    public static void fail(int code, String message) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
