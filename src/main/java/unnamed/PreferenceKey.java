package unnamed;

/**
 * The name a preference is stored under; keys with the same name are the same key.
 */
public final class PreferenceKey extends PrefKey {
    public PreferenceKey(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && name.equals(((PreferenceKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
