/*
 * Future base whose cancelled state means the stored value is a CancellationMarker. The untimed
 * get delegates to blockingGet, and the timed get to timedGet.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ManagedFuture extends FutureBase {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker;
     }

     @Override
     public final Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        return blockingGet();
     }

     @Override
     public final Object get(long timeout, TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, TimeoutException {
        return timedGet(timeout, unit);
     }
}
