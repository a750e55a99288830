package unnamed;

/** What a box's content can say about its children: where each is aligned. */
public final class BoxScope {
    public static final BoxScope instance = new BoxScope();

    public Session align(Session modifier, Alignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
