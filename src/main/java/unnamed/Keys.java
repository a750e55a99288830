package unnamed;

/**
 * The composition locals a layout node takes from its resolved locals: layout direction, density, view configuration;
 * and the view that shows the composition (LocalView, ValueResolver 7 when none is provided).
 */
public final class Keys {
    public static final LocalKey layoutKey = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> zz1.Ltr);
    public static final LocalKey ownerKey = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> new Density(1f, 1f));
    public static final LocalKey viewKey = new LocalKey(new ValueResolver((byte) 7));
    public static final LocalKey focusKey = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> CompositionLocals.noLocalProvided("LocalViewConfiguration"));

    private Keys() {
    }
}
