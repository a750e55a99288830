package unnamed;

/** Composition locals of text measurement: the font family resolver (the plain one unless a composition sets one). */
public final class LocalKeys {
    public static final LocalKey fontResolver = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> FontFamilyResolver.DEFAULT);

    private LocalKeys() {
    }
}
