package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;

/**
 * One connection to a database file on Android's SQLite, with the single thread that all its work
 * runs on (Android binds a transaction to the thread that began it). It prepares the statement
 * kind that fits the SQL: rows, no rows, or a transaction command.
 */
public final class DatabaseConnection implements SqlDatabase {
    /** SQLiteSession.beginTransaction(mode, listener, flags, signal), hidden; null when absent. */
    public static final Lazy beginMethod = KeyChordBuilder.BEGIN_TRANSACTION;
    /** SQLiteDatabase.getThreadSession(), hidden; null when absent. */
    public static final Lazy sessionMethod = KeyChordBuilder.THREAD_SESSION;

    public final SQLiteDatabase database;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "db-connection");
        thread.setDaemon(true);
        return thread;
    });

    public DatabaseConnection(String path, boolean writeAheadLogging) {
        java.io.File folder = new java.io.File(path).getParentFile();
        if (!":memory:".equals(path) && folder != null) {
            // The databases folder does not exist before the first database is made.
            folder.mkdirs();
        }
        this.database = ":memory:".equals(path)
                ? SQLiteDatabase.create(null)
                : SQLiteDatabase.openOrCreateDatabase(path, null);
        if (writeAheadLogging) {
            database.enableWriteAheadLogging();
        }
    }

    @Override
    public SqlStatement prepare(String sql) {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        if (head.startsWith("BEGIN")) {
            TransactionType type = head.contains("EXCLUSIVE") ? TransactionType.BEGIN_EXCLUSIVE
                    : head.contains("IMMEDIATE") ? TransactionType.BEGIN_IMMEDIATE : TransactionType.BEGIN_DEFERRED;
            return new DatabaseStatement(this, sql, type);
        }
        if (head.startsWith("END") || head.startsWith("COMMIT")) {
            return new DatabaseStatement(this, sql, TransactionType.COMMIT);
        }
        if (head.startsWith("ROLLBACK")) {
            return new DatabaseStatement(this, sql, TransactionType.ROLLBACK);
        }
        if (head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")) {
            return new DatabaseStatement(this, sql, new SqliteStatement(database, sql));
        }
        return new DatabaseStatement(this, sql);
    }

    public void close() {
        database.close();
        executor.shutdown();
    }
}
