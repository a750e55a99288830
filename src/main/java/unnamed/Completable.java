package unnamed;

/** A result that is completed once with a value (a deferred that waiters resume on). */
public interface Completable {
    boolean complete(Object value);
}
