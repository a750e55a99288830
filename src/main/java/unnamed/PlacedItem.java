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

    /** Sets the size from a packed value: width in the upper 32 bits, height in the lower. */
    public void setMeasuredSize(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    /** The position of an alignment line in this item, or Integer.MIN_VALUE when it has none. */
    public int maxIntrinsicHeight(xj1 line) {
        return Integer.MIN_VALUE;
    }

    /** Places the item at a packed position (x upper, y lower 32 bits), above siblings by zIndex, in a layer. */
    public void drawLayer(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        placeAt((int) (position >> 32), (int) position);
    }
}
