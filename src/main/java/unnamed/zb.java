package unnamed;

/** A shape's outline to draw (Compose's Path) over an Android path. */
public final class zb {
    public final android.graphics.Path path = new android.graphics.Path();
}
