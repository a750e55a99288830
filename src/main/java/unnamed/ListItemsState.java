package unnamed;

import java.util.List;

/** What a list screen shows: the account, the id of the current item, the items and the filter. */
public final class ListItemsState {
    public final Account account;
    public final String currentId;
    public final List items;
    public final ItemFilter filter;

    public ListItemsState(Account account, String currentId, List items, ItemFilter filter) {
        this.account = account;
        this.currentId = currentId;
        this.items = items;
        this.filter = filter;
    }
}
