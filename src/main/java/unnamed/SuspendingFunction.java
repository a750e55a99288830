package unnamed;

/** A suspend call of one argument; SuspendingCall resumes it. */
public interface SuspendingFunction {
    Object call(Object argument, kotlin.coroutines.Continuation continuation);
}
