package unnamed;

/** A group of the library's games under a heading (name): games, also named entries. */
public final class Group {
    public final String name;
    public final java.util.List games;
    public final java.util.List entries;

    public Group(String name, java.util.List games) {
        this.name = name;
        this.games = games;
        this.entries = games;
    }
}
