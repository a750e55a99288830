package unnamed;

/** The fragment manager's factory of fragments (bc1.fragmentFactory), by its tag. */
public final class InstanceFactory {
    public final byte kind;

    public InstanceFactory(byte kind) {
        this.kind = kind;
    }
}
