package unnamed;

/**
 * The host listeners of a fragment manager (bc1), by kind: 0 configuration, 1 memory trim, 2
 * multi-window mode, 3 picture-in-picture mode; registered by the host it attaches to.
 */
public final class ManagerListener {
    public final bc1 manager;
    public final byte kind;

    public ManagerListener(bc1 manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
