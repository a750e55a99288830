package unnamed;

/** Stand-in for the Cast framework's session-manager listener: told when a Cast session starts and ends. */
public interface SessionManagerListener {
    void onSessionStarted(CastSession session);

    void onSessionEnded(CastSession session);
}
