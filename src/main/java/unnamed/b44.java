package unnamed;

/** The serializers module of the runtime's own polymorphic types: none are registered here. */
public final class b44 {
    public static final es a = new es((byte) 0);

    private b44() {
    }
}
