package unnamed;

/** A lock with a name, for telling one holder from another. */
public final class es1 {
    public final String name;

    public es1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
