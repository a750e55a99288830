package unnamed;

/** The composition local of the screens' spacing: content inset 8 and padding 4 by default. */
public final class ShapesLocal {
    public static final CompositionLocal LOCAL = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> new Spacing(8f, 4f));

    private ShapesLocal() {
    }
}
