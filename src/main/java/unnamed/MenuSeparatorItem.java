package unnamed;

/** A separator of the text selection menu: the items after it go in a new group. */
public final class MenuSeparatorItem extends MenuItemModel {
    public MenuSeparatorItem(Object action) {
        super(action);
    }
}
