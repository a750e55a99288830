package unnamed;

/** The filled draw style (Compose's Fill); l is the one instance. */
public final class x51 extends fy {
    public static final x51 l = new x51();

    private x51() {
    }
}
