package unnamed;

/** The content types of the library list's items. */
public enum LibraryItemType {
    CONSOLES, ARRANGEMENT, MESSAGE, HEADING, GAME
}
