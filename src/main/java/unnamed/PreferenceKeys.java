package unnamed;

/** Preference keys written through SettingsEditor outside the app's settings list. */
public final class PreferenceKeys {
    /** A saved long value (a position or a time). */
    public static final PreferenceKey SAVED_VALUE = new PreferenceKey("saved_value");

    private PreferenceKeys() {
    }
}
