package unnamed;

/** A measured layout item (Compose's Placeable): its size, and where its parent placed it. */
public abstract class PlacedItem {
    public int width;
    public int height;
    public int x;
    public int y;

    /** Places this item at (x, y) within its parent's content area. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
