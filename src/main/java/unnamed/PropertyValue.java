package unnamed;

/** A property's value; DEFAULT is the one ActionDispatcher3 24 sets. */
public final class PropertyValue {
    public static final PropertyValue DEFAULT = new PropertyValue("Default");

    public final String name;

    public PropertyValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
