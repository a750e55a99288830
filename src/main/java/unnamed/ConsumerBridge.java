package unnamed;

/** Bridges the app's listeners to the vendor's window extensions, loaded by the given class loader. */
public final class ConsumerBridge {
    public final ClassLoader loader;

    public ConsumerBridge(ClassLoader loader) {
        this.loader = loader;
    }
}
