package unnamed;

/** Tracks the Cast session in progress (the Cast context's session manager). */
public final class SessionTracker {
    public CastSession currentCastSession;
    public final java.util.ArrayList<SessionListener> listeners = new java.util.ArrayList<>();

    public void addListener(SessionListener listener) {
        Preconditions.checkMainThread();
        listeners.add(listener);
    }

    /** The session in progress, of any kind. */
    public ActiveSession currentSession() {
        Preconditions.checkMainThread();
        return currentCastSession;
    }

    public CastSession getCurrentCastSession() {
        Preconditions.checkMainThread();
        return currentCastSession;
    }
}
