package unnamed;

/** Makes the density a drawing converts dp lengths with. */
public final class DensityFactory {
    private DensityFactory() {
    }

    public static DensityScale of(float density) {
        return dp -> dp * density;
    }
}
