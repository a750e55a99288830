/*
 * Pairs an rv4 task with an owner thread, recorded in AbstractOwnableSynchronizer's
 * exclusive-owner slot. run() does nothing, and toString() returns the task's own text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
   public final rv4 task;

   public OwnedTask(rv4 task) {
      this.task = task;
   }

   public final void setOwner(Thread thread) {
      this.setExclusiveOwnerThread(thread);
   }

   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return this.task.toString();
   }
}
