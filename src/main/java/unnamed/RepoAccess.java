package unnamed;

/** A repository read that suspends; SuspendRepoContinuation resumes it. */
public interface RepoAccess {
    Object loadSuspend(Object argument, kotlin.coroutines.Continuation continuation);
}
