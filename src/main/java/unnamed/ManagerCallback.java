package unnamed;

/** The back-press callback of a fragment manager (bc1); registered by the host it attaches to. */
public final class ManagerCallback {
    public final bc1 manager;

    public ManagerCallback(bc1 manager) {
        this.manager = manager;
    }
}
