package unnamed;

/** A cached processing stage whose step suspends; SuspendingContinuation4 resumes it. */
public interface Pipeline {
    Object resume(Object argument, kotlin.coroutines.Continuation continuation);
}
