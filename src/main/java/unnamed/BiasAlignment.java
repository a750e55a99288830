package unnamed;

/**
 * Where a child sits in its box, as biases from -1 (start or top) to 1 (end or bottom);
 * R, the default, is the top start corner.
 */
public final class BiasAlignment {
    public static final BiasAlignment R = new BiasAlignment(-1f, -1f);

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

}
