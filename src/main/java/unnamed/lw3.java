package unnamed;

/**
 * Where a child sits in its box, as biases from -1 (start or top) to 1 (end or bottom);
 * R, the default, is the top start corner.
 */
public final class lw3 {
    public static final lw3 R = new lw3(-1f, -1f);

    public final float horizontalBias;
    public final float verticalBias;

    public lw3(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

}
