package unnamed;

/** Supplies one flag's current value. */
public interface FlagSupplier {
    Object get();
}
