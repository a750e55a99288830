/*
 * A node for a queue of waiting threads: the no-arg constructor enqueues itself with the current
 * thread, and the int constructor does not.
 */
package unnamed;

public final class LockWaiterNode {
    public static final LockWaiterNode SENTINEL = new LockWaiterNode(0);
    public volatile Thread thread;
    public volatile LockWaiterNode next;

    public LockWaiterNode() {
        Thread currentThread = Thread.currentThread();
        WaiterQueues.queue.enqueue(this, currentThread);
    }

    public LockWaiterNode(int i) {
    }
}
