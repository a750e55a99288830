/*
 * Tracks a selected list item by key and reports the from and to indices to a listener when the
 * item's center lies over another item. selectedKey starts null, so nothing is selected until it
 * is set, and lastLayout keeps each layout to at most one report.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class SelectionHelper {
    public Layout lastLayout;
    public ed1 listener;
    public ArgumentHandler handler;
    public int offset;
    public Function0 renderer;
    public final e33 scrollState;
    public final SelectionHost selectable;
    public final ParcelableMutableState selectedKey;

    public SelectionHelper(SelectionHost selectable) {
        this.selectable = selectable;
        this.selectedKey = LogUtils.createState(null);
        this.listener = new SelectionListener((byte) 13);
        this.handler = new HandlerLambda((byte) 28);
        this.renderer = new ValueSupplier((byte) 29);
        this.scrollState = new e33(0.0f);
    }

    /**
     * Scans the host's current layout in order; the result is null when no key is set or no item
     * has that key.
     */
    public final LayoutItem findSelectedItem() {
        Object selectedKeyVal = this.selectedKey.getValue();
        if (selectedKeyVal == null) {
            return null;
        }
        Iterator<LayoutItem> iterator = this.selectable.getLayout().items.iterator();
        LayoutItem match = null;
        while (iterator.hasNext()) {
            LayoutItem currentItem = iterator.next();
            if (currentItem.key.equals(selectedKeyVal)) {
                match = currentItem;
                break;
            }
        }
        return match;
    }

    // Finds the item under the selected item's center and reports the move once per layout.
    public final void reorderSelected() {
        LayoutItem selected = findSelectedItem();
        if (selected == null) {
            return;
        }
        int fromIndex = selected.index;
        SelectionHost host = this.selectable;
        Layout layout = host.getLayout();
        // A layout already reported is skipped; lastLayout only changes after a match, so a miss
        // is tried again on the same layout.
        if (layout == this.lastLayout) {
            return;
        }
        float base = this.offset;
        float position = this.scrollState.h() + base;
        // Example: offset 100, a scrollState.h() of 20 and size 60 give a center of 150, which
        // falls in an item starting at 140 with size 50, since [140, 190) holds it.
        float center = selected.size / 2.0f + position;
        Iterator<LayoutItem> iterator = layout.items.iterator();
        LayoutItem target;
        while (true) {
            if (!iterator.hasNext()) {
                target = null;
                break;
            }
            target = iterator.next();
            if (target.key.equals(selected.key)) {
                continue;
            }
            int start = target.offset;
            if (center >= start && center < start + target.size) {
                break;
            }
        }
        if (target == null) {
            return;
        }
        int toIndex = target.index;
        // If either item is the first visible one, the host is scrolled to its current first index
        // and offset before the move is reported.
        if (fromIndex == host.firstVisibleIndex() || toIndex == host.firstVisibleIndex()) {
            host.scrollTo(host.firstVisibleIndex(), ((OffsetValue) host.positionState.offsetHolder).get());
        }
        this.lastLayout = layout;
        this.listener.f(fromIndex, toIndex);
    }
}
