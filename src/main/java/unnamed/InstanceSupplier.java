package unnamed;

/** Hands out one shared instance. */
public interface InstanceSupplier {
    Object getInstance();
}
