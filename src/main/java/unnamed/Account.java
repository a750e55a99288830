package unnamed;

/** The account a list of items is shown for (its name), or none. */
public final class Account {
    public final String name;

    public Account(String name) {
        this.name = name;
    }
}
