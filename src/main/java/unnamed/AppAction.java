package unnamed;

/** What selecting a row of the apps list does: open the installed app, install or update it, or open its page. */
public enum AppAction {
    OPEN,
    INSTALL,
    UPDATE,
    OPEN_PAGE
}
