package unnamed;

/** Owner of a suspend function of one argument that SuspendCall and SuspendContinuation4 resume. */
public interface q30 {
    Object n(Object argument, kotlin.coroutines.Continuation continuation);
}
