package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The scope a lazy list's content declares its items in (Compose's LazyListScope): runs of items (q0) and single items
 * (o0), added in order to items, which the list's item provider (ComposableSlotTable) shows.
 */
public final class z22 {
    public final LazyItemsState items = new LazyItemsState();

    /** count items: key and contentType of an index (or null), itemContent (item scope, index, composer, changed). */
    public void q0(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items.add(count, new Interval.Content(key, contentType, itemContent));
    }

    /** One item under key, of contentType, showing content (item scope, composer, changed). */
    public void o0(Object key, Object contentType, yb0 content) {
        items.add(1, new Interval.Content(key == null ? null : index -> key, index -> contentType,
                (scope, index, composer, changed) -> content.invoke(scope, composer, changed)));
    }
}
