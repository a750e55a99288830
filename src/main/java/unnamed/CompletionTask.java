/*
 * Runnable that, only while the owner's value is still this task, atomically swaps in the future's
 * value and, if that swap wins, releases the owner's waiters.
 */
package unnamed;

public final class CompletionTask implements Runnable {
    public final CompletionOwner owner;
    public final DelegateBase future;
    public CompletionTask(CompletionOwner owner, DelegateBase future) {
        this.owner = owner;
        this.future = future;
    }
    @Override
    public final void run() {
        if (this.owner.value == this) {
            Object value = FutureUtils.getValue(this.future);
            if (FutureUtils.UPDATER.compareAndSet(this.owner, this, value)) {
                FutureUtils.releaseWaiters(this.owner);
            }
        }
    }
}
