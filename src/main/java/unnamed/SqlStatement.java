package unnamed;

/**
 * A prepared SQL statement on one connection: bind parameters (numbered from 1), step through the
 * result rows and read columns (numbered from 0).
 */
public interface SqlStatement extends AutoCloseable {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Runs the statement or moves to its next row; false once there is no (further) row. */
    boolean step();

    default boolean next() {
        return step();
    }

    String getString(int column);

    long getLong(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void reset();

    void clearBindings();

    @Override
    void close();
}
