package unnamed;

/** The app's colour theme setting (stored by name under SettingKeys.THEME_MODE): follow the system, light or dark. */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
