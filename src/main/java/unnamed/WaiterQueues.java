package unnamed;

/** Links a waiting thread into its waiter node, as a future's waiter list keeps them. */
public final class WaiterQueues {
    public static final Queue queue = new Queue();

    private WaiterQueues() {
    }

    /** Stores the thread that waits in its node. */
    public static final class Queue {
        public void enqueue(LockWaiterNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
