package unnamed;

/** The provider a holder has before its binding is available: it provides nothing. */
public final class DefaultDelegate implements ti3 {
    @Override
    public Object get() {
        return null;
    }
}
