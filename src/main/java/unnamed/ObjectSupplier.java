/*
 * Singleton that returns one ObjectImpl through a LazyValue wrapping an instance already built at
 * field initialization.
 */
package unnamed;

public final class ObjectSupplier implements InstanceSupplier {
    public static final ObjectSupplier instance = new ObjectSupplier();
    public final LazyValue lazy = new LazyValue(new ObjectImpl());

    @Override
    public final Object getInstance() {
        return (ObjectImpl) lazy.getValue();
    }
}
