/*
 * One fixed-size segment in a linked chain of semaphore segments. It keeps each slot's state in an
 * atomic array of SEGMENT_SIZE entries, which releaseSlot updates by index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void releaseSlot(int index, Context2 context) {
        // Marks the slot as released first, then notifies the base class through onSlotReleased.
        this.slots.set(index, SemaphoreConstants.RELEASED);
        onSlotReleased();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
