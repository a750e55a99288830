/*
 * A restart block that calls NavigationScaffold again with the arguments it captured and the
 * composer it is handed, ignoring its flags argument.
 */
package unnamed;

/** NavigationScaffold's restart block. */
public final class t42 implements ed1 {
    public final kt2 backStack;
    public final NavActions nav;
    public final boolean isPrimary;
    public final ParcelableMutableState expandedSectionState;
    public final int changed;

    public t42(kt2 backStack, NavActions nav, boolean isPrimary, ParcelableMutableState expandedSectionState, int changed) {
        this.backStack = backStack;
        this.nav = nav;
        this.isPrimary = isPrimary;
        this.expandedSectionState = expandedSectionState;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object flags) {
        // Sets the low bit of the captured changed flags before the call; for example, changed 4
        // is passed as 5.
        NavigationScreens.NavigationScaffold(backStack, nav, isPrimary, expandedSectionState, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
