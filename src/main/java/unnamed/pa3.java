package unnamed;

/** The appearance settings' frame (Q) and text style (P) as the theme takes them: the stored value, null for the default. */
public final class pa3 {
    private pa3() {
    }

    public static Object Q(Object frame) {
        return frame;
    }

    public static Object P(Object textStyle) {
        return textStyle;
    }
}
