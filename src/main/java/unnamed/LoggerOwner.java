package unnamed;

/** The class the library's logger is named after (LazySupplier kind 3, SupplierInit). */
public final class LoggerOwner {
    private LoggerOwner() {
    }
}
