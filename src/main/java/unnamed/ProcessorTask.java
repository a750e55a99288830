/*
 * Runnable that a BaseFuture holds as its pending value; when run, it resolves its request and
 * swaps the result in by compare-and-set.
 */
package unnamed;

public final class ProcessorTask implements Runnable
{
    public final BaseFuture owner;
    public final DelegateBase request;

    public ProcessorTask(BaseFuture future, DelegateBase source)
    {
        this.owner = future;
        this.request = source;
    }

    @Override
    public final void run()
    {
        BaseFuture future = this.owner;
        // Completes the future only while this task is still its pending value
        if (future.value == this)
        {
            Object obj = BaseFuture.resolveValue(this.request);
            // If another thread replaced the value after the check above, the compare-and-set
            // fails and this run ends without completing anything.
            if (BaseFuture.atomics.compareAndSetValue(future, this, obj))
            {
                BaseFuture.completeFuture(future, false);
            }
        }
    }
}
