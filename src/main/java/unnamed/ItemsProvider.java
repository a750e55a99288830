package unnamed;

/** Gives the current model (a MenuItemsModel, or null when there is nothing to show). */
public interface ItemsProvider {
    Object get();
}
