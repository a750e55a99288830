package unnamed;

/** The Android composition locals: a is the configuration, b the context (the one ComposeView provides). */
public final class ea {
    public static final lx0 a = new lx0((kotlin.jvm.functions.Function0<Object>) () -> CompositionLocals.noLocalProvided("LocalConfiguration"), (byte) 0);
    public static final CompositionLocal b = Contexts.CONTEXT;

    private ea() {
    }
}
