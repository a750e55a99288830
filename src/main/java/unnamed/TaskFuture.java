package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A future that runs its callable once and completes with its result or its failure. */
public final class TaskFuture extends BaseFuture implements RunnableFuture {
    public volatile Callable callable;
    // The thread running the callable, for cancel(true) to interrupt.
    private volatile Thread runner;

    public TaskFuture(Callable callable) {
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final void run() {
        Callable task = this.callable;
        // A cancelled or already run future does not run the callable again.
        if (task == null || isDone()) {
            return;
        }
        this.runner = Thread.currentThread();
        try {
            set(task.call());
        } catch (Throwable e) {
            setException(e);
        } finally {
            this.runner = null;
        }
    }

    @Override
    public final void interruptTask() {
        Thread thread = this.runner;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public final void clearDelegate() {
        this.callable = null;
    }

    @Override
    public final String describeDelegate() {
        Callable task = this.callable;
        return task == null ? null : "task=[" + task + "]";
    }
}
