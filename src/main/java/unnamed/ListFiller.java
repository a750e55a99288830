package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ListFiller {

    protected transient int memoizedHashCode;

    /**
     * Appends every element of the source list to the destination list. When a null element is
     * met, the elements appended so far are removed again and the error is reported.
     */
    public static void addAllChecked(ArrayList source, List destination) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        int sourceSize = source.size();

        // Grow the destination's storage up front for the list types that allow it.
        if (destination instanceof ArrayList) {
            ((ArrayList) destination).ensureCapacity(destination.size() + sourceSize);
        } else if (destination instanceof EmptyList2) {
            EmptyList2 list = (EmptyList2) destination;
            int required = list.count + sourceSize;
            int newCapacity = list.elements.length;
            if (required > newCapacity) {
                if (newCapacity != 0) {
                    while (newCapacity < required) {
                        // Capacity is grown step by step until it reaches required, then the array
                        // is copied once.
                        newCapacity = LocaleSets.nextCapacity(newCapacity, 3, 2, 1, 10);
                    }
                    list.elements = Arrays.copyOf(list.elements, newCapacity);
                } else {
                    // Storage with length zero is sized directly to the larger of required and 10.
                    list.elements = new Object[Math.max(required, 10)];
                }
            }
        }
        // startSize is taken after any growth and before the first add, so a rollback removes only
        // the elements this call appended and leaves earlier contents in place.
        int startSize = destination.size();
        int count = source.size();
        for (int i = 0; i < count; i++) {
            Object element = source.get(i);
            if (element == null) {
                // The reported index counts appended elements, so it equals the source position; a
                // null at source index 2 reports "index 2".
                String message = "Element at index " + (destination.size() - startSize) + " is null.";
                int index = destination.size();
                // Removal runs from the end down to startSize, so no remaining element is shifted
                // during the rollback.
                while (--index >= startSize) {
                    destination.remove(index);
                }
                CoroutineErrors.report(message);
                return;
            }
            destination.add(element);
        }
    }

    public abstract int getSerializedSize();

    public abstract int findIndex(Key key);
}
