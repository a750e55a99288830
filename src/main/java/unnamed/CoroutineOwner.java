package unnamed;

/** Owner of a suspend process step that SuspendContinuation resumes. */
public interface CoroutineOwner {
    Object process(Object argument, kotlin.coroutines.Continuation continuation);
}
