package unnamed;

/**
 * A restart group's handle: updateBlock, set by the composable that ends the group, runs the
 * group's content again when a state it read changes.
 */
public abstract class RestartScope {
    public ed1 updateBlock;

    /** Marks the scope for recomposition. */
    public abstract void invalidate();
}
