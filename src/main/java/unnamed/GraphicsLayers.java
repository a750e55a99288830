package unnamed;

/** Graphics layers as modifiers. */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    /**
     * modifier drawn in a layer of alpha (the other layer properties at their defaults, bits of defaults); the plain
     * UI layer draws no separate layers, so the content is drawn as it is.
     */
    public static Session layer(Session modifier, float alpha, Object shape, int defaults) {
        return modifier;
    }
}
