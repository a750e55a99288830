/*
 * Static helpers over a slot table in which each group takes five consecutive ints in an int
 * array, together with a list of anchors sorted by location. Anchors with negative locations count
 * back from the end of a table of the given size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    public static final CompositionNode asComposition(CompositionNode $this$asComposition) {
        CompositionNode result = $this$asComposition instanceof CompositionNode ? $this$asComposition : null;
        if (result != null) {
            return result;
        }
        // Reached only when the node is null; reportError and unreachable handle the inconsistent
        // state.
        RuntimeErrors.reportError("Inconsistent composition");
        Logger2.unreachable();
        return null;
    }

    public static final int countNodes(int[] iArr, int group) {
        // Adds the group's fifth int to the number of set bits among the top four bits of its
        // second int: 0x30000000 shifts to 3 and adds 2.
        return iArr[(group * 5) + 4] + Integer.bitCount(iArr[(group * 5) + 1] >> 28);
    }

    public static final int findInsertIndex(ArrayList $this$findInsertIndex, int group, int size) {
        int index = searchAnchor($this$findInsertIndex, group, size);
        // A miss encoded as -(point + 1) becomes the insertion point itself: -3 becomes 2.
        return index >= 0 ? index : -(index + 1);
    }

    public static final int searchAnchor(ArrayList $this$searchAnchor, int value, int size) {
        int lowerBound = 0;
        int upperBound = $this$searchAnchor.size() - 1;
        while (lowerBound <= upperBound) {
            int curIndex = (lowerBound + upperBound) >>> 1;
            int anchor = ((SlotAnchor) $this$searchAnchor.get(curIndex)).location;
            // A negative location is relative to the end: -2 with size 10 becomes 8. The list must
            // be sorted by these normalized locations for the binary search to work.
            if (anchor < 0) anchor += size;
            int cmp = ObjectUtils.compare(anchor, value);
            if (cmp < 0) lowerBound = curIndex + 1;
            else if (cmp > 0) upperBound = curIndex - 1;
            else return curIndex;
        }
        // When nothing matches, the result is -(insertion point + 1), which is always negative and
        // so distinct from any found index.
        return -(lowerBound + 1);
    }

    public static final void setNodeIndex(int[] iArr, int group, int value) {
        // The mask keeps the top six bits of the group's second int and replaces the low 26 bits
        // with value, so value must be non-negative and fit in 26 bits or it overwrites those
        // upper bits.
        iArr[(group * 5) + 1] = (iArr[(group * 5) + 1] & -67108864) | value;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
