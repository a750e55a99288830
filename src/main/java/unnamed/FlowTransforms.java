package unnamed;

/** Shared helpers; for saved state, the error of a key that holds no value. */
public final class FlowTransforms {
    public static void throwMissing(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }

    /** Tags a modifier for lookup by tests; tags are not kept here, so the modifier is returned as it is. */
    public static Session withTag(Session modifier, String tag) {
        return modifier;
    }

    /** A snapshot state holding value (mutableStateOf). */
    public static ParcelableMutableState createState(Object value) {
        return LogUtils.createState(value);
    }
}
