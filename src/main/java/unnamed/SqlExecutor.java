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

    /** A Bundle of the pairs' keys and values (strings, numbers, booleans, bundles, parcelables or null). */
    public static android.os.Bundle bundleOf(kotlin.Pair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null || value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
