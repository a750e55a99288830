package unnamed;

/**
 * Completes its task once with a result or an error.
 */
public final class CompletionSource {
    public final TaskSource task = new TaskSource();

    public void setResult(Object result) {
        task.trySetResult(result);
    }

    public void setException(Exception error) {
        task.trySetException(error);
    }

    /** Completes the task unless it already is: whether this call completed it. */
    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }
}
