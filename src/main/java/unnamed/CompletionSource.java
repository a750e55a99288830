package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes its task once with a result.
 */
public final class CompletionSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object result) {
        task.complete(result);
    }

    /** Completes the task unless it already is: whether this call completed it. */
    public boolean trySetResult(Object result) {
        return task.complete(result);
    }
}
