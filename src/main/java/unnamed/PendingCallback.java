package unnamed;

import kotlin.jvm.functions.Function1;

/** A frame awaiter: the callback to run with the frame time, and the continuation that waits for its result. */
public final class PendingCallback {
    public Function1 callback;
    public ContinuationCallback continuation;

    public PendingCallback(Function1 callback, ContinuationCallback continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
