package unnamed;

/** Shared empty values. */
public final class ll4 {
    public static final Object b = kotlin.Unit.INSTANCE;

    private ll4() {
    }
}
