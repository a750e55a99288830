package unnamed;

/** The slot of the element an ElementSource walk returned last. */
public final class IndexCursor {
    public int position = -1;
}
