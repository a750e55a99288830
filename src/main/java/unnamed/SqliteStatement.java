/*
 * Runs a row-returning SQL query on an Android SQLiteDatabase and lets callers step through rows
 * and read columns. Bind calls store values in a list. The first cursor access runs the query
 * through a cursor factory that binds those stored values. reset and close drop the cursor, so the
 * next step or read runs the query again with whatever is bound at that time.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A statement that returns rows, read through a cursor. The query runs on the first step or column
 * lookup with the values bound so far, typed as they were bound; reset lets it run again.
 */
public final class SqliteStatement {
    private final SQLiteDatabase database;
    private final String sql;
    /**
     * Holds slot i for parameter i+1, so the list's position matches SQLite's 1-based parameter
     * numbering.
     */
    private final ArrayList<Object> bindings = new ArrayList<>();
    private Cursor cursor;

    public SqliteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /**
     * Pads with nulls up to the 1-based index, then writes slot index-1. Example: binding 3 on an
     * empty list adds three nulls and sets the third slot, so parameters 1 and 2 stay bound as
     * null until set.
     */
    private void bind(int index, Object value) {
        while (bindings.size() < index) {
            bindings.add(null);
        }
        bindings.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    /**
     * An open cursor keeps the values it ran with until reset.
     */
    public void clearBindings() {
        bindings.clear();
    }

    private Cursor cursor() {
        if (cursor == null) {
            // The selection-args array passed below is empty, so these bindings are the only
            // parameter values. A value that is neither null nor Long is cast to String.
            cursor = database.rawQueryWithFactory((db, driver, editTable, query) -> {
                for (int i = 0; i < bindings.size(); i++) {
                    Object value = bindings.get(i);
                    if (value == null) {
                        query.bindNull(i + 1);
                    } else if (value instanceof Long) {
                        query.bindLong(i + 1, (Long) value);
                    } else {
                        query.bindString(i + 1, (String) value);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }, sql, new String[0], null);
        }
        return cursor;
    }

    /** Runs the query and moves to its first row. */
    public boolean execute() {
        // Closing first makes the query run with the current bindings instead of continuing an
        // earlier cursor.
        reset();
        return moveToNext();
    }

    public boolean moveToNext() {
        return cursor().moveToNext();
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public String getString(int column) {
        return cursor().getString(column);
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public void close() {
        reset();
    }
}
