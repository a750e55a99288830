package unnamed;

/**
 * Supplies a value on get (invoke is the same call); LazySupplier memoizes one, putting COMPUTED in
 * place of its delegate once the value is there.
 */
public interface MemoSupplier {
    /** Stands for a delegate already called: it is never called itself. */
    MemoSupplier COMPUTED = () -> {
        throw new IllegalStateException();
    };

    Object get();

    default Object invoke() {
        return get();
    }
}
