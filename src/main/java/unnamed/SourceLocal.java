package unnamed;

/** KEY: the composition local giving the overscroll effects' source (a SourceRef), none by default. */
public final class SourceLocal {
    public static final LocalKey KEY = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> null);

    private SourceLocal() {
    }
}
