package unnamed;

/** A colour to paint with (packed as ColorValue) and its blend mode. */
public final class ColorAction {
    public final long color;
    public final int blendMode;

    public ColorAction(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
