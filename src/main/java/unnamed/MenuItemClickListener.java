/*
 * Menu click listener that hands the populator's callbacks to the item's dispatcher.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final TextMenuItem menuItem;
    public final SelectionMenuPopulator populator;

    public MenuItemClickListener(TextMenuItem textMenuItem, SelectionMenuPopulator selectionMenuPopulator) {
        this.menuItem = textMenuItem;
        this.populator = selectionMenuPopulator;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        // Dispatches on every click, whatever MenuItem is passed.
        this.menuItem.dispatcher.dispatch(this.populator.callbacks);
        // Returning true marks the click as consumed.
        return true;
    }
}
