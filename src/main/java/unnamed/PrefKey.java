package unnamed;

/**
 * A key of the stored preferences, by its name.
 */
public abstract class PrefKey {
    public final String name;

    protected PrefKey(String name) {
        this.name = name;
    }
}
