package unnamed;

/** The scope a lazy list item's content runs in (Compose's LazyItemScope); its modifiers are not used here. */
public final class ItemScopeHandle {
}
