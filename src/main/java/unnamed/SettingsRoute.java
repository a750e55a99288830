package unnamed;

/** The navigation route of the settings screen (serial name SettingsKey); a singleton object, like CreditsKey. */
public final class SettingsRoute implements yt2 {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
    }

    @Override
    public String toString() {
        return "SettingsRoute";
    }
}
