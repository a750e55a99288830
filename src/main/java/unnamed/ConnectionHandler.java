package unnamed;

/** The messenger end a media-browser connection talks to its service through, once connected. */
public final class ConnectionHandler {
}
