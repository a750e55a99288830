/*
 * Value object for navigating to one item. Equality, hash and text all rest on itemId alone, so
 * two actions for the same id compare equal.
 */
package unnamed;

/** Navigates to one item (a track) by its id. */
public final class OpenItemAction implements NavigationAction {
    public final String itemId;

    public OpenItemAction(String itemId) {
        // Throws NullPointerException on a null id, so itemId is never null and equals and
        // hashCode can call it directly.
        itemId.getClass();
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OpenItemAction && itemId.equals(((OpenItemAction) other).itemId);
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenItem(itemId=" + itemId + ")";
    }
}
