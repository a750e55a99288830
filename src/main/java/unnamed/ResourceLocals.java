package unnamed;

/** The composition local of the resource qualifiers; null where no composition sets it (the system locale stands). */
public final class ResourceLocals {
    public static final LocalKey CURRENT = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ResourceLocals() {
    }
}
