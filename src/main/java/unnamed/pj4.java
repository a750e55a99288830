package unnamed;

/** One spacing option of a row of buttons: a, the padding on each side of an item; b, the space between items (dp). */
public final class pj4 {
    public final float a;
    public final float b;

    public pj4(float padding, float spacing) {
        this.a = padding;
        this.b = spacing;
    }
}
