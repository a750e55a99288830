package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The activity's document actions that the navigation host hands to its screens, in the order
 * MainActivity passes them: add music files, add a music folder, back up the favorites (create an
 * XML document), restore them (open one), export the playlist, import a playlist, share it.
 */
public final class NavActions {
    public final Function0 addFiles;
    public final Function0 addFolder;
    public final Function0 backUpFavorites;
    public final Function0 restoreFavorites;
    public final Function0 exportPlaylist;
    public final Function0 importPlaylist;
    public final Function0 sharePlaylist;

    public NavActions(Function0 addFiles, Function0 addFolder, Function0 backUpFavorites, Function0 restoreFavorites,
            Function0 exportPlaylist, Function0 importPlaylist, Function0 sharePlaylist) {
        this.addFiles = addFiles;
        this.addFolder = addFolder;
        this.backUpFavorites = backUpFavorites;
        this.restoreFavorites = restoreFavorites;
        this.exportPlaylist = exportPlaylist;
        this.importPlaylist = importPlaylist;
        this.sharePlaylist = sharePlaylist;
    }
}
