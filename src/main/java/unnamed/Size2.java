/*
 * Immutable pixel width and height with a float scale. The constructor takes scale first, which
 * differs from the field order.
 */
package unnamed;

public final class Size2 {
    public final int widthPx;
    public final int heightPx;
    public final float scale;

    public Size2(float scale, int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.scale = scale;
    }
}
