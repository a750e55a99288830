package unnamed;

/**
 * A key with its value, to seed a preferences map.
 */
public final class Preference {
    public final PreferenceKey key;
    public final Object value;

    public Preference(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
