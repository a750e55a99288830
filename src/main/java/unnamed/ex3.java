package unnamed;

/** The empty serializers module. */
public final class ex3 {
    public static final es a = new es((byte) 0);

    private ex3() {
    }
}
