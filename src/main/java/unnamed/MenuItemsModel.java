package unnamed;

import java.util.List;

/** The items the text selection menu shows, in order (MenuItemModel). */
public final class MenuItemsModel {
    public final List items;

    public MenuItemsModel(List items) {
        this.items = items;
    }
}
