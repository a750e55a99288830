package unnamed;

/** How the library arranges its games: by title (no headings) or grouped by developer, publisher or year. */
public enum KeyMetadata {
    TITLE, DEVELOPER, PUBLISHER, YEAR
}
