package unnamed;

/** Another name of CoroutineMarkers: kotlin's own COROUTINE_SUSPENDED marker. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
