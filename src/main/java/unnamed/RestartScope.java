package unnamed;

/**
 * A restart group's handle: updateBlock, set by the composable that ends the group, runs the
 * group's content again when a state it read changes.
 */
public abstract class RestartScope extends sk3 {
    public ed1 updateBlock;

    /** The restart block, under whichever name the composable set it. */
    public final ed1 block() {
        return updateBlock != null ? updateBlock : d;
    }

    /** Marks the scope for recomposition. */
    public abstract void invalidate();
}
