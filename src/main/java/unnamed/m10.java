package unnamed;

/** A cancellable continuation under its short name: the real kotlinx CancellableContinuation. */
public interface m10 extends kotlinx.coroutines.CancellableContinuation<Object> {
}
