package unnamed;

/** The composition local of the theme's text styles; by default headline 22sp, body 16, label 14, caption 12, overline 10. */
public final class TypographyLocal {
    public static final CompositionLocal LOCAL = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> new TextStyles(
            TextStyles.style(22f, 700), TextStyles.style(16f, 400), TextStyles.style(14f, 500), TextStyles.style(12f, 400),
            TextStyles.style(10f, 500)));

    private TypographyLocal() {
    }
}
