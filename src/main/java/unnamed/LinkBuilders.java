package unnamed;

/** Makes the paths of outlines. */
public final class LinkBuilders {
    private LinkBuilders() {
    }

    public static LinkBuilder create() {
        return new LinkBuilder();
    }
}
