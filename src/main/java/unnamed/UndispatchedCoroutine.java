package unnamed;

/** kotlinx's undispatched completion of a continuation, which restores its thread context itself. */
public final class UndispatchedCoroutine {
    public final kotlinx.coroutines.UndispatchedCoroutine<?> coroutine;

    public UndispatchedCoroutine(kotlinx.coroutines.UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** True when the caller is still to restore the thread context. */
    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
