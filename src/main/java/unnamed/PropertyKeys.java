package unnamed;

/** A named property a node can describe itself with; DEFAULT_KEY is the one ActionDispatcher3 24 sets. */
public final class PropertyKeys {
    public static final PropertyKeys DEFAULT_KEY = new PropertyKeys("Default");

    public final String name;

    public PropertyKeys(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
