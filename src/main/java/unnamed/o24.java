package unnamed;

/** Semantics property keys: x, the custom actions. */
public final class o24 {
    public static final a34 x = new a34("CustomActions");

    private o24() {
    }
}
