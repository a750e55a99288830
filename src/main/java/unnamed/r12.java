package unnamed;

/** Owner that decides whether a target meets a condition of the given mode. */
public abstract class r12 {
    public abstract boolean Q0(n12 target, byte mode);
}
