package unnamed;

/** The app's sections (its tabs), which a launch shortcut can open. */
public enum Section {
    GAMES,
    CONSOLES,
    TRACKS,
    FAVORITES,
    PLAYLIST
}
