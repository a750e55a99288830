/*
 * Gathers items in insertion order and turns them into a MediaItemList.
 */
package unnamed;

import java.util.ArrayList;

/** Collects items, in order, into a MediaItemList. */
public final class MediaItemListBuilder {
    public final ArrayList items = new ArrayList();

    public MediaItemListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public MediaItemList build() {
        // An empty builder returns the shared EMPTY list rather than a new one.
        return items.isEmpty() ? MediaItemList.EMPTY : new MediaItemList(items.toArray());
    }
}
