/*
 * Builds Android Bundles from key and value pairs, choosing the typed put method by each value's
 * runtime type.
 */
package unnamed;

/** Bundle builders (androidx bundleOf). */
public final class d94 {
    private d94() {
    }

    /** A Bundle holding each pair's value under its key. */
    public static android.os.Bundle q(p23[] pairs) {
        // The pair count only sizes the Bundle at the start; a repeated key keeps the later pair's
        // value, since each put overwrites.
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (p23 pair : pairs) {
            Object v = pair.value;
            // A null value is stored as a null String; any other type fails the whole call.
            if (v == null) bundle.putString(pair.key, null);
            else if (v instanceof String) bundle.putString(pair.key, (String) v);
            else if (v instanceof Integer) bundle.putInt(pair.key, (Integer) v);
            else if (v instanceof Long) bundle.putLong(pair.key, (Long) v);
            else if (v instanceof Boolean) bundle.putBoolean(pair.key, (Boolean) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass() + " for key \"" + pair.key + '"');
        }
        return bundle;
    }
}
