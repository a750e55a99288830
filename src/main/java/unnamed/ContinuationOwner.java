package unnamed;

/** Owner of a suspend function that SuspendContinuation2 resumes. */
public interface ContinuationOwner {
    Object continueSuspend(Object argument, kotlin.coroutines.Continuation continuation);
}
