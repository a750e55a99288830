/*
 * Wraps an ExecutorService so that it can be used in try-with-resources. Execution, shutdown and
 * status queries all go straight to the delegate. Submitted work is wrapped in TaskFuture through
 * newTaskFor, and the submit methods return it cast to DelegateBase. close() shuts the delegate
 * down and waits for it to terminate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class CloseableExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    /**
     * Like the overrides below, this relies on newTaskFor producing a TaskFuture, which the
     * DelegateBase cast expects.
     */
    public final DelegateBase submitCallable(Callable callable) {
        return (DelegateBase) super.submit(callable);
    }

    public final DelegateBase submitRunnable(Task task) {
        return (DelegateBase) super.submit(task);
    }

    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            // An executor that has already terminated is left alone.
            boolean terminated = isTerminated();
            if (!terminated) {
                this.shutdown();
                boolean interrupted = false;

                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until termination is confirmed.
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow, which is called once only,
                        // and the wait then goes on.
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                // Sets the interrupt flag again after the wait, so callers still see that an
                // interrupt happened.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

    }

    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    /**
     * The Runnable is adapted to a Callable that returns the given value, so both newTaskFor
     * variants build the same TaskFuture type.
     */
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new TaskFuture(Executors.callable(runnable, value));
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    public final Future submit(Runnable runnable) {
        return (DelegateBase) super.submit(runnable);
    }

    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    public final RunnableFuture newTaskFor(Callable callable) {
        return new TaskFuture(callable);
    }

    public final Future submit(Runnable runnable, Object result) {
        return (DelegateBase) super.submit(runnable, result);
    }

    public final Future submit(Callable callable) {
        return (DelegateBase) super.submit(callable);
    }

    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    public CloseableExecutorService(ExecutorService delegate) {
        // getClass() throws NullPointerException for a null delegate.
        delegate.getClass();
        this.delegate = delegate;
    }
}
