package unnamed;

/** The controller's session callbacks (tag 3): the UI controller takes the defaults (no custom commands). */
public final class SessionListener {
    public final PlaybackController controller;
    public final byte tag;

    public SessionListener(PlaybackController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    /** A Cast session is there (CastContextLoader): the controller's callbacks (tag 3) take none, as it plays locally. */
    public void onSessionAvailable(ActiveSession session, String sessionId) {
    }
}
