package unnamed;

/** Anchors the window-layout module: its class loader is the one that finds the vendor's window extensions. */
public final class WindowModule {
    private WindowModule() {
    }
}
