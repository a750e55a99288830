package unnamed;

import java.util.AbstractList;

/** Base of the player's immutable lists (MediaItemList); q is the iterator over no items. */
public abstract class cq1 extends AbstractList {
    public static final IndexedIterator q = new IndexedIterator(new Object[0], 0);
}
