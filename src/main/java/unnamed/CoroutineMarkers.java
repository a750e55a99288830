package unnamed;

/** The marker a suspend function returns when it suspends: kotlin's own COROUTINE_SUSPENDED. */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineMarkers() {
    }
}
