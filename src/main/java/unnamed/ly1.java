package unnamed;

/** A delegated property of the semantics receiver, named as its getter reports it. */
public final class ly1 {
    public final String name;

    public ly1(String name) {
        this.name = name;
    }
}
