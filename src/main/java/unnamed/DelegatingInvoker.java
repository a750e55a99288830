/*
 * Adapts a DataStoreAccess to UserDao by passing each query and its continuation straight to
 * AcquiredWakeLock and returning its result unchanged.
 */
package unnamed;

public final class DelegatingInvoker implements UserDao {
    public final DataStoreAccess delegate;

    public DelegatingInvoker(DataStoreAccess delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(String query, Continuation continuation) {
        return this.delegate.AcquiredWakeLock(query, continuation);
    }
}
