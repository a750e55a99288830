package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One segment of a linked queue of fixed-size slot arrays (as a semaphore keeps its waiters):
 * numbered by id, linked to the one before, and counting its released slots.
 */
public abstract class Segment {
    public final long id;
    public Segment prev;
    public final AtomicInteger cleanedAndPointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    public abstract int getSegmentSize();

    public abstract void releaseSlot(int index, Context2 context);

    /** True once every slot is released and no pointer holds the segment. */
    public boolean isRemoved() {
        return cleanedAndPointers.get() == getSegmentSize();
    }

    public void onSlotReleased() {
        if (cleanedAndPointers.incrementAndGet() == getSegmentSize()) {
            prev = null;
        }
    }
}
