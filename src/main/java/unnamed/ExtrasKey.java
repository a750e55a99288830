package unnamed;

/** A key of CreationExtras; keys compare by identity. */
public final class ExtrasKey {
    public final String name;

    public ExtrasKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CreationExtras.Key@" + name;
    }
}
