/*
 * Holds class-wide atomic updaters for reference fields of LockWaiterNode (a thread and a next
 * node) and LockRecord (waiters, status and value), so lock code can compare-and-set those fields
 * directly without giving each one its own AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends FieldUpdaterBase {
   public static final AtomicReferenceFieldUpdater waiterThreadUpdater = AtomicReferenceFieldUpdater.newUpdater(LockWaiterNode.class, Thread.class, "");
   public static final AtomicReferenceFieldUpdater waiterNextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockWaiterNode.class, LockWaiterNode.class, "");
   public static final AtomicReferenceFieldUpdater waitersUpdater = AtomicReferenceFieldUpdater.newUpdater(LockRecord.class, LockWaiterNode.class, "");
   public static final AtomicReferenceFieldUpdater statusUpdater = AtomicReferenceFieldUpdater.newUpdater(LockRecord.class, LockStatus.class, "");
   public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(LockRecord.class, Object.class, "");
}
