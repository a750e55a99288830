package unnamed;

/** An image to draw (Compose's ImageBitmap) over an Android bitmap. */
public final class ob {
    public final android.graphics.Bitmap a;

    public ob(android.graphics.Bitmap a) {
        this.a = a;
    }
}
