package unnamed;

/** A font family the platform knows by its name (such as "sans-serif" or "serif"). */
public final class NamedFontFamily {
    public final String name;

    public NamedFontFamily(String name) {
        this.name = name;
    }
}
