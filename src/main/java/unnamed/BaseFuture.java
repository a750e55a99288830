/*
 * Holds a result that is set once, wakes the threads blocked in get, and runs the registered
 * listeners. Each completion is a compare-and-set on value. After it, completeFuture notifies the
 * waiters, calls clearDelegate, and hands each listener to its executor. deliver ties this future
 * to another one: a source that is already done is copied at once through resolveValue. Otherwise
 * a delegate task is stored and registered on the source, so that it finishes this future later.
 * Waiters block on this object's monitor, which completeFuture and addListener also lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A settable future with listeners. value is null while pending, a ProcessorTask or CompletionTask
 * while waiting on another future, and then the result (NULL for null), a Failure or a
 * CancellationMarker. Only one compare-and-set from pending wins, and its writer completes.
 */
public abstract class BaseFuture implements DelegateBase {
    /**
     * One shared updater does every compare-and-set on value for all instances.
     */
    public static final Atomics atomics = new Atomics();
    /**
     * Stands in for a null result, because a null value means the future is still pending.
     */
    public static final Object NULL = new Object();

    /**
     * Volatile so that readers such as isDone see a completed value without taking the lock.
     */
    public volatile Object value;
    // Listener and executor pairs, run once when the future completes; null after that.
    private ArrayList<Object[]> listeners = new ArrayList<>();

    /** The compare-and-set on a future's value. */
    public static final class Atomics {
        public final AtomicReferenceFieldUpdater updater =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public final boolean compareAndSetValue(BaseFuture future, Object expect, Object update) {
            return updater.compareAndSet(future, expect, update);
        }
    }

    /** The failure a future completed with. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /**
     * A stored delegate task makes value non-null, yet the future is still not done.
     */
    static boolean isPending(Object value) {
        return value instanceof ProcessorTask || value instanceof CompletionTask;
    }

    /** The value to store for a done future: its result, Failure or CancellationMarker. */
    public static Object resolveValue(DelegateBase future) {
        if (future instanceof BaseFuture) {
            Object value = ((BaseFuture) future).value;
            // Cancelling the source must not interrupt the future it is delivered to.
            if (value instanceof CancellationMarker && ((CancellationMarker) value).interrupted) {
                return new CancellationMarker(false, ((CancellationMarker) value).cause);
            }
            return value;
        }
        // get is retried after each interruption, and the interrupt flag is restored in finally so
        // the caller still sees it.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object result = future.get();
                    return result == null ? NULL : result;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            // The stored failure is the ExecutionException's cause, not the wrapper.
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new CancellationMarker(false, e);
        } catch (Throwable e) {
            return new Failure(e);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Wakes the waiters of a future just completed, clears its delegate and runs its listeners. */
    public static void completeFuture(BaseFuture future, boolean interrupt) {
        if (interrupt) {
            future.interruptTask();
        }
        ArrayList<Object[]> pending;
        // The listener list is swapped for null under the lock, so a later addListener runs its
        // listener directly instead of adding it to a list nobody will read.
        synchronized (future) {
            future.notifyAll();
            pending = future.listeners;
            future.listeners = null;
        }
        // clearDelegate runs before the listeners, so they see a future with its delegate already
        // dropped.
        future.clearDelegate();
        if (pending != null) {
            for (Object[] entry : pending) {
                // Listeners run outside the lock, each through its own executor.
                execute((Runnable) entry[0], (Executor) entry[1]);
            }
        }
    }

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // One failing listener must not keep the others from running.
            android.util.Log.e("BaseFuture", "listener " + listener + " with executor " + executor + " failed", e);
        }
    }

    public boolean set(Object result) {
        // The update only succeeds from null, so this returns false once the future is done or is
        // waiting on a delegate.
        if (atomics.compareAndSetValue(this, null, result == null ? NULL : result)) {
            completeFuture(this, false);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable error) {
        // getClass rejects a null error with a NullPointerException before anything is stored.
        error.getClass();
        if (atomics.compareAndSetValue(this, null, new Failure(error))) {
            completeFuture(this, false);
            return true;
        }
        return false;
    }

    /** Completes this future as future does, now or once it is done; false if this one was set. */
    public boolean deliver(DelegateBase future) {
        future.getClass();
        Object current = this.value;
        if (current == null) {
            if (future.isDone()) {
                if (atomics.compareAndSetValue(this, null, resolveValue(future))) {
                    completeFuture(this, false);
                    return true;
                }
                return false;
            }
            // The delegate task is a CompletionTask when this future is a CompletionOwner, and a
            // ProcessorTask otherwise.
            Runnable task = this instanceof CompletionOwner
                    ? new CompletionTask((CompletionOwner) this, future)
                    : new ProcessorTask(this, future);
            // The task is stored before it is registered on the source, so a concurrent set or
            // cancel either loses the race or sees the task; the direct executor runs it on the
            // thread that completes the source.
            if (atomics.compareAndSetValue(this, null, task)) {
                future.addListener(task, DirectExecutor.DIRECT);
                return true;
            }
            // The compare-and-set was lost, so the value that won is read again to check for a
            // cancellation.
            current = this.value;
        }
        // A future cancelled meanwhile passes its cancellation on.
        if (current instanceof CancellationMarker) {
            future.cancel(((CancellationMarker) current).interrupted);
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The loop retries when value changes between the read and the compare-and-set, for
        // example when a delegate task is stored meanwhile.
        while (true) {
            Object current = this.value;
            if (current != null && !isPending(current)) {
                return false;
            }
            CancellationMarker marker = new CancellationMarker(mayInterruptIfRunning,
                    new CancellationException("Future.cancel() was called."));
            if (atomics.compareAndSetValue(this, current, marker)) {
                completeFuture(this, mayInterruptIfRunning);
                // Cancelling a future that waits on a delegate also cancels the source it was
                // waiting on.
                if (current instanceof ProcessorTask) {
                    ((ProcessorTask) current).request.cancel(mayInterruptIfRunning);
                } else if (current instanceof CompletionTask) {
                    ((CompletionTask) current).future.cancel(mayInterruptIfRunning);
                }
                return true;
            }
        }
    }

    @Override
    public boolean isDone() {
        Object current = this.value;
        return current != null && !isPending(current);
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof CancellationMarker;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        // Adding to the list and checking it for null share the lock with completeFuture, so a
        // listener is either queued or run right away, never lost.
        synchronized (this) {
            if (this.listeners != null) {
                this.listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return blockingGet();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return timedGet(timeout, unit);
    }

    public final Object blockingGet() throws InterruptedException, ExecutionException {
        // The loop re-checks isDone after each wake, since the notifyAll in completeFuture is the
        // only thing meant to end the wait.
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return report(this.value);
    }

    public final Object timedGet(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once; each wake recomputes what is left. For example, with a 100
        // ms timeout and a wake at 30 ms, the next wait is about 70 ms.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(this.value);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value instanceof CancellationMarker) {
            // A new CancellationException is thrown on each get, with the stored cancellation as
            // its cause.
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancellationMarker) value).cause);
            throw e;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        // The NULL marker is turned back into the null result.
        return value == NULL ? null : value;
    }

    /** Called once when cancelled with interruption; the runner of a task stops there. */
    public void interruptTask() {
    }

    /** Called once when done, to drop what only the pending future needed. */
    public void clearDelegate() {
    }

    /** What a pending future waits on, for toString; null for nothing. */
    public String describeDelegate() {
        Object current = this.value;
        if (current instanceof ProcessorTask) {
            return "setFuture=[" + ((ProcessorTask) current).request + "]";
        }
        if (current instanceof CompletionTask) {
            return "setFuture=[" + ((CompletionTask) current).future + "]";
        }
        return null;
    }

    @Override
    public String toString() {
        // Cancellation and failure are checked before isDone, because both also count as done.
        Object current = this.value;
        String state;
        if (current instanceof CancellationMarker) {
            state = "CANCELLED";
        } else if (current instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) current).cause + "]";
        } else if (isDone()) {
            state = "SUCCESS, result=[" + (current == NULL ? null : current) + "]";
        } else {
            String info = describeDelegate();
            state = info == null ? "PENDING" : "PENDING, info=[" + info + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
