package unnamed;

/** Where a drawing goes: its density, layout direction, canvas and size (two floats packed, width high). */
public final class DrawParams {
    public DensityScale density = DensityFactory.of(1f);
    public LayoutDir layoutDirection = LayoutDir.Ltr;
    public CanvasWrapper canvas = new CanvasWrapper();
    public long size;

    public float width() {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public float height() {
        return Float.intBitsToFloat((int) size);
    }

    /** The layer being drawn (RenderLayer), if any. */
    public Object graphicsLayer;

    public DensityScale density() {
        return density;
    }

    public void setDensity(DensityScale density) {
        this.density = density;
    }

    public LayoutDir layoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDir layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public CanvasWrapper canvas() {
        return canvas;
    }

    public void setCanvas(CanvasWrapper canvas) {
        this.canvas = canvas;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
