package unnamed;

/** Owner of the suspend functions that ResumeContinuation, OwnedContinuation, SuspendContinuation3 and SuspendStateHolder resume. */
public interface SuspendOwner {
    Object execute(Object first, Object second, kotlin.coroutines.Continuation continuation);

    Object suspendStep(boolean flag, kotlin.coroutines.Continuation continuation);

    Object resume(Object argument, kotlin.coroutines.Continuation continuation);

    Object invoke(Object argument, kotlin.coroutines.Continuation continuation);
}
