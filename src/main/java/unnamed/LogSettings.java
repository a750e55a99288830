package unnamed;

/** The settings a named logger (LazySupplier kind 1) is made with. */
public interface LogSettings {
}
