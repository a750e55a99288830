package unnamed;

/** The app's two button styles: a filled primary one and a lighter secondary one, each greyed when disabled. */
public final class ButtonStyles {
    /** The accent's fill with the background's colour as its label (in the light scheme deep blue, white). */
    public static final ButtonStyle PRIMARY = of(true, Colors.LIGHT);
    /** A selected row's fill with the body text's colour as its label (in the light scheme pale blue, black). */
    public static final ButtonStyle SECONDARY = of(false, Colors.LIGHT);

    private ButtonStyles() {
    }

    /** style (PRIMARY or SECONDARY, the only two) in the theme's colours (LocalColors). */
    public static ButtonStyle themed(ButtonStyle style, Colors colors) {
        return of(style == PRIMARY, colors);
    }

    /** Disabled, the primary fill takes the secondary text's colour and the secondary one the cards'. */
    private static ButtonStyle of(boolean primary, Colors colors) {
        return primary ? new ButtonStyle(colors.primary, colors.background, colors.secondary)
                : new ButtonStyle(colors.highlight, colors.content, colors.surface);
    }
}
