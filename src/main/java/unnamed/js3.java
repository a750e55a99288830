/*
 * Captures every argument of one NavigationScreens.ContentCard call so the composition can run it
 * again. f calls ContentCard with those stored values and the composer it is handed, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ContentCard's restart block. */
public final class js3 implements ed1 {
    final kt2 backStack;
    final boolean isCur;
    final boolean isGlobal;
    final Function0 isActive;
    final Function1 opener;
    final NavActions nav;
    final ParcelableMutableState expandedSectionState;
    final AddonManager controller;
    final Function0 showFullscreenPlayer;
    final int changed;

    public js3(kt2 backStack, boolean isCur, boolean isGlobal, Function0 isActive, Function1 opener, NavActions nav,
            ParcelableMutableState expandedSectionState, AddonManager controller, Function0 showFullscreenPlayer, int changed) {
        this.backStack = backStack;
        this.isCur = isCur;
        this.isGlobal = isGlobal;
        this.isActive = isActive;
        this.opener = opener;
        this.nav = nav;
        this.expandedSectionState = expandedSectionState;
        this.controller = controller;
        this.showFullscreenPlayer = showFullscreenPlayer;
        this.changed = changed;
    }

    /**
     * The flags argument is ignored. The change bits come only from the stored changed value with
     * bit 0 set: 6 becomes 7, and 7 stays 7.
     */
    @Override
    public Object f(Object composer, Object flags) {
        NavigationScreens.ContentCard(backStack, isCur, isGlobal, isActive, opener, nav, expandedSectionState, controller,
                showFullscreenPlayer, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
