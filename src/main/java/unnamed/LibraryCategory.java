package unnamed;

/** What the library screen lists; it starts on the games. */
public enum LibraryCategory {
    GAMES
}
