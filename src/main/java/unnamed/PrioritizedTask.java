/*
 * A FutureTask that also defines an ordering for queued work. Tasks marked high priority come
 * before all others. Within the same priority, the index drawn from the shared TaskPool.counter at
 * construction decides the order, so earlier-created tasks come first. Both constructors log
 * through the pool's logger when the index reaches Long.MAX_VALUE. Any exception the task records
 * is logged with its failureMessage before FutureTask stores it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
   public final TaskPool pool;
   public final String failureMessage;
   public final long index;
   public final boolean highPriority;

   public PrioritizedTask(TaskPool pool, Callable callable, boolean highPriority) {
      super(callable);
      this.pool = pool;
      this.failureMessage = "Task exception on worker thread";
      // Each task takes the next value of the shared counter, so indices rise in creation order.
      this.index = TaskPool.counter.getAndIncrement();
      this.highPriority = highPriority;
      if (this.index == Long.MAX_VALUE) {
         pool.getLogger().errors.log("Tasks index overflow");
      }

   }

   public PrioritizedTask(TaskPool pool, Runnable runnable, boolean highPriority, String failureMessage) {
      // Runnable form: the task completes with a null result and carries a caller-supplied failure
      // message.
      super(runnable, (Object)null);
      this.pool = pool;
      this.failureMessage = failureMessage;
      this.index = TaskPool.counter.getAndIncrement();
      this.highPriority = highPriority;
      if (this.index == Long.MAX_VALUE) {
         pool.getLogger().errors.log("Tasks index overflow");
      }

   }

   @Override
   public int compareTo(Object other) {
      PrioritizedTask task = (PrioritizedTask)other;
      // Priority is compared first. For example, a high-priority task compared with a normal one
      // gives -1, whatever their indices.
      if (this.highPriority != task.highPriority) {
         return this.highPriority ? -1 : 1;
      } else {
         long otherIndex = task.index;
         if (this.index < otherIndex) {
            return -1;
         } else if (this.index == otherIndex) {
            // Equal indices should not occur because the counter hands out each value once. If
            // they do, the pair is logged and treated as equal.
            this.pool.getLogger().duplicates.log(this.index, "Two tasks share the same index. index");
            return 0;
         } else {
            return 1;
         }
      }
   }

   @Override
   public void setException(Throwable throwable) {
      // The failure is logged first, then passed to FutureTask, so a later get() still throws
      // ExecutionException wrapping it.
      this.pool.getLogger().errors.log(throwable, this.failureMessage);
      super.setException(throwable);
   }
}
