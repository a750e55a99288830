package unnamed;

import kotlin.Unit;

/**
 * The app's theme under the short name NavigationHost uses: content in the light or dark scheme
 * (LocalColors, the body text's colour and the secondary text's) on the scheme's background, with the
 * chosen frame and text style (the plain UI here draws neither).
 */
public final class hf0 {
    private hf0() {
    }

    public static void I(boolean dark, Object frame, Object textStyle, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1101339651);
        // The chosen language is read here, so that every screen reads its strings again when it changes.
        FlowStates.collectAsState(LocaleStore.localeState, composer).getValue();
        Colors colors = dark ? Colors.DARK : Colors.LIGHT;
        composer.startProviders(LocalColors.COLORS.provides(colors), ContentKey.COLOR.provides(new ContentScheme(colors.content)),
                ColorLocals.colors.provides(new ColorSet(colors.secondary)));
        LayoutNode.layout(Spacing.FILL.then(new BackgroundElement(colors.background, 0f)), LayoutNode.BOX, (c, flags) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endProviders();
        composer.endReplaceGroup();
    }
}
