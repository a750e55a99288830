package unnamed;

/**
 * The app's theme under the short name NavigationHost uses: content in the light or dark scheme
 * with the chosen frame and text style. The plain UI here draws one scheme, so content runs as is.
 */
public final class hf0 {
    private hf0() {
    }

    public static void I(boolean dark, Object frame, Object textStyle, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1101339651);
        content.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
