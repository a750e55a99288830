package unnamed;

/** The side of a PendingTask that completes it (Play services' TaskCompletionSource). */
public final class TaskSource extends PendingTask {
    public final boolean trySetResult(Object result) {
        return settle(result, null, false);
    }

    public final boolean trySetException(Exception error) {
        return settle(null, error, false);
    }
}
