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
}
