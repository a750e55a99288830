package unnamed;

/** A source whose next value and whose completion are awaited by suspending. */
public interface SuspendSource {
    Object next(Object argument, kotlin.coroutines.Continuation continuation);

    Object await(kotlin.coroutines.Continuation continuation);
}
