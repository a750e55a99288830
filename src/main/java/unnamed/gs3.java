/*
 * Lets Compose call NavigationHost again when its scope must recompose. The block keeps every
 * argument of the first call and, when f runs, calls the host with those same arguments and the
 * composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** NavigationHost's restart block. */
public final class gs3 implements ed1 {
    final Function0 addFiles;
    final Function0 addFolder;
    final ComposableLambda homeContent;
    final LayoutInfo layoutInfo;
    final Function1 onThemeChanged;
    final Function0 backUpFavorites;
    final Function0 restoreFavorites;
    final Function0 exportPlaylist;
    final Function0 importPlaylist;
    final Function0 sharePlaylist;
    final Section section;
    final Function0 onSectionShown;
    /**
     * The caller's bit-packed change flags, handed back unchanged on each restart except for the
     * bit set in f.
     */
    final int changed;

    public gs3(Function0 addFiles, Function0 addFolder, ComposableLambda homeContent, LayoutInfo layoutInfo, Function1 onThemeChanged,
            Function0 backUpFavorites, Function0 restoreFavorites, Function0 exportPlaylist, Function0 importPlaylist,
            Function0 sharePlaylist, Section section, Function0 onSectionShown, int changed) {
        this.addFiles = addFiles;
        this.addFolder = addFolder;
        this.homeContent = homeContent;
        this.layoutInfo = layoutInfo;
        this.onThemeChanged = onThemeChanged;
        this.backUpFavorites = backUpFavorites;
        this.restoreFavorites = restoreFavorites;
        this.exportPlaylist = exportPlaylist;
        this.importPlaylist = importPlaylist;
        this.sharePlaylist = sharePlaylist;
        this.section = section;
        this.onSectionShown = onSectionShown;
        this.changed = changed;
    }

    /**
     * The flags argument is not read; only the saved changed value is passed on.
     */
    @Override
    public Object f(Object composer, Object flags) {
        // Setting the lowest bit of changed marks the restarted call as forced, so the host runs
        // its body rather than skipping on unchanged arguments.
        NavigationScreens.NavigationHost(addFiles, addFolder, homeContent, layoutInfo, onThemeChanged, backUpFavorites, restoreFavorites,
                exportPlaylist, importPlaylist, sharePlaylist, section, onSectionShown, (Composer) composer, changed | 1);
        // The block's result is Unit, as the ed1 callback returns a value.
        return kotlin.Unit.INSTANCE;
    }
}
