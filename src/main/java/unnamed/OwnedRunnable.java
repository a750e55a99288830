/*
 * A Runnable whose run does nothing. It records an owner thread through
 * AbstractOwnableSynchronizer and takes its toString from the wrapped task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final qv4 task;

    public OwnedRunnable(qv4 task) {
        this.task = task;
    }

    /**
     * Exposes the protected setExclusiveOwnerThread. Passing null clears the owner.
     */
    public final void setOwnerThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
