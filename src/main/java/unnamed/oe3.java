package unnamed;

/** One pointer's change in a pointer event; i is the pointer's type (2: the kind InputSourceUtils skips). */
public final class oe3 {
    public final int i;

    public oe3(int type) {
        this.i = type;
    }
}
