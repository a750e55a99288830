package unnamed;

/** A lazy list's state as its items see it: stateHolder keeps each item's saved state by its key (none here). */
public final class ItemScopeState {
    public final Object stateHolder;

    public ItemScopeState(Object stateHolder) {
        this.stateHolder = stateHolder;
    }
}
