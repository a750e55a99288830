package unnamed;

/** A callback of three arguments; kind tells the instances of one merged class apart. */
public abstract class TriConsumerBase {
    public final int kind;

    public TriConsumerBase(int kind) {
        this.kind = kind;
    }

    public abstract void accept(Object first, Object second, Object third);
}
