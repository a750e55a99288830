package unnamed;

/**
 * A tagged singleton-style object. The serial kinds (Kinds, ByteSingletonSpec) are made of it:
 * descriptors answer one of them from getKind, and formats compare them by identity.
 */
public class SqlExecutor {
    public final byte tag;

    public SqlExecutor(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return Kinds.nameOf(this);
    }

    /** Sets the status bar's icons dark for a light background; the status bar controllers override it. */
    public void setLightStatusBar(boolean light) {
    }

    /** Runs one SQL statement on a database connection and discards any rows. */
    public static void execute(SqlDatabase db, String sql) {
        TagSchema.execute(db, sql);
    }

    /** Spreads a hash code's bits over the whole int, for power-of-two open-addressing tables. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
