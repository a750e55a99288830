package unnamed;

/** A handle to undo a registration: the real kotlinx.coroutines.DisposableHandle. */
public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
