/*
 * Holds one process-wide ConcurrentLinkedQueue that any thread may use without locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingCallbacks {
	public static final ConcurrentLinkedQueue QUEUE = new ConcurrentLinkedQueue();
}
