package unnamed;

/** Composition locals of shown content: booleanLocal is true inside a popup's content (ContentLambda2 provides it). */
public final class ContentLocals {
    public static final CompositionLocal booleanLocal = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);

    private ContentLocals() {
    }
}
