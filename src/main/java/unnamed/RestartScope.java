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

    /** The restart block, as a property (Kotlin's scope.block = ...). */
    public final ed1 getBlock() {
        return block();
    }

    public final void setBlock(ed1 block) {
        this.updateBlock = block;
    }

    /** Marks the scope for recomposition. */
    public abstract void invalidate();
}
