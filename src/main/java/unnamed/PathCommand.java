package unnamed;

/**
 * Base of the vector path commands (move, curve and the like). Each command passes its kind flags
 * up; the value types below hold their own coordinates.
 */
public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) {
        this.flags = flags;
    }
}
