/*
 * Holds per-slot state behind one shared lock: one long and one boolean for each slot, a listener
 * holder, and two volatile lifecycle flags that other threads can read.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CommandQueue {

    public final ReentrantLock lock;

    public final long[] dirtyBits;

    public final boolean[] flags;

    public final et2 listeners;

    public volatile boolean started;

    public volatile boolean stopped;

    public CommandQueue(int count) {
        this.lock = new ReentrantLock();
        // count fixes both array lengths, and nothing here grows them.
        this.dirtyBits = new long[count];
        this.flags = new boolean[count];
        this.listeners = new et2();
    }
}
