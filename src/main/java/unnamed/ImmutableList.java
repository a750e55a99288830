package unnamed;

/** The player's immutable lists (MediaItemList is the one kind); builder() collects items for one. */
public abstract class ImmutableList extends cq1 implements java.io.Serializable {
    public static MediaItemListBuilder builder() {
        return new MediaItemListBuilder();
    }
}
