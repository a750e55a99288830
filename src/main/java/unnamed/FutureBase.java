package unnamed;

/** The settable future under the name ManagedFuture extends; all its behaviour is BaseFuture's. */
public abstract class FutureBase extends BaseFuture {
}
