package unnamed;

/** The menu provider of a fragment manager (bc1); registered with the host it attaches to. */
public final class ManagerObserver {
    public final bc1 manager;
    public final byte kind;

    public ManagerObserver(bc1 manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
