package unnamed;

/** A managed future that a subclass completes itself, often by delivering another future's result. */
public abstract class BaseAction extends ManagedFuture {
}
