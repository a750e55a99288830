package unnamed;

/** A saved-state configuration: the serializers module (a) that saving and restoring navigation keys use; b is the default, with the empty module. */
public final class dx3 {
    public static final dx3 b = new dx3(ex3.a);

    public final es a;

    public dx3(es a) {
        this.a = a;
    }
}
