package unnamed;

/** Four paddings (start, top, end, bottom) in dp. */
public final class n13 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public n13(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
