package unnamed;

/**
 * A job that a scope runs inside another one; its parent handle sits at ParentOffsets.PARENT, read
 * with a volatile load.
 */
public class ScopedWork implements WorkNode {
    public volatile ParentHandle parentHandle;

    @Override
    public Key getKey() {
        return LabelDescriptor.KEY;
    }
}
