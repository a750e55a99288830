package unnamed;

/** Merged move listeners chosen by kind; 13 is SelectionHelper's default, which ignores the move. */
public final class SelectionListener implements ed1 {
    public final byte kind;

    public SelectionListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object fromIndex, Object toIndex) {
        return kotlin.Unit.INSTANCE;
    }
}
