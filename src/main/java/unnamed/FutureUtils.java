package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The static helpers CompletionTask completes a CompletionOwner with; BaseFuture's own. */
public final class FutureUtils {
    public static final AtomicReferenceFieldUpdater UPDATER = BaseFuture.atomics.updater;

    /** The value to store for a done future. */
    public static Object getValue(DelegateBase future) {
        return BaseFuture.resolveValue(future);
    }

    /** Wakes the waiters and runs the listeners of an owner just completed. */
    public static void releaseWaiters(CompletionOwner owner) {
        BaseFuture.completeFuture(owner, false);
    }

    /** A result that is already there. */
    public static FutureResult completed(Object value) {
        return new FutureResult(value);
    }
}
