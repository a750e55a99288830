package unnamed;

/** Where a measure result's placement block puts the measured children. */
public class PlacementScope {
    public static final PlacementScope INSTANCE = new PlacementScope();

    public void place(PlacedItem item, int x, int y) {
        item.placeAt(x, y);
    }

    /** Placed left to right here, so the same as place. */
    public void placeRelative(PlacedItem item, int x, int y) {
        item.placeAt(x, y);
    }
}
