package unnamed;

/** The screen density a composition lays out in: pixels per dp, and the font scale. */
public final class Density implements gs0 {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toDp(int px) {
        return px / density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Density && ((Density) other).density == density && ((Density) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
