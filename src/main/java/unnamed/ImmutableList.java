package unnamed;

/** The player's immutable lists (MediaItemList is the one kind); builder() collects items for one. */
public abstract class ImmutableList extends cq1 implements java.io.Serializable {
    /** The cursor of an empty list. */
    public static final ListCursor EMPTY_CURSOR = new ListCursor(new Object[0], 0);

    public static MediaItemListBuilder builder() {
        return new MediaItemListBuilder();
    }
}
