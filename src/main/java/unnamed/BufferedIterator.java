/*
 * Subclasses implement computeNext by storing an element in value and setting state to 1, or
 * setting state to 2 at the end; hasNext and next call it lazily, and next resets to 0 after
 * handing out each element.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only iterator whose elements are produced lazily by {@link #computeNext()}.
 * State: 0 not computed, 1 value ready, 2 done, 3 failed or computing.
 */
public abstract class BufferedIterator implements Iterator<Object>, KMappedMarker {
    public byte state = 0;
    public Object value;

    @Override
    public final boolean hasNext() {
        byte cur_state = this.state;
        switch(cur_state) {
            case 0:
                // State is set to 3 before computing, so if computeNext throws or sets neither 1
                // nor 2, the iterator is left failed and later hasNext calls log and return false.
                state = 3;
                computeNext();
                return state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                Logger2.warn("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
    }

    @Override
    public final Object next() {
        if (state == 1) {
            // Resetting to 0 makes the following hasNext or next compute a fresh element instead
            // of returning this one again.
            state = 0;
            Object result = value;
            return result;
        }
        if (state == 2) {
            Failures.fail();
            return null;
        }
        // Reached from state 0 or 3, so next, unlike hasNext, retries computeNext after a failure.
        state = 3;
        computeNext();
        if (state == 1) {
            state = 0;
            Object result = value;
            return result;
        } else {
            Failures.fail();
            return null;
        }
    }

    public abstract void computeNext();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
