package unnamed;

/** Tracks the Cast session in progress (the Cast context's session manager). */
public final class SessionTracker {
    public CastSession currentCastSession;
    public final java.util.ArrayList<SessionListener> listeners = new java.util.ArrayList<>();
    /** Told when a Cast session starts and ends (Media3's Cast player is one). */
    public final java.util.ArrayList<SessionManagerListener> sessionListeners = new java.util.ArrayList<>();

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

    public void addSessionManagerListener(SessionManagerListener listener) {
        Preconditions.checkMainThread();
        sessionListeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        Preconditions.checkMainThread();
        sessionListeners.remove(listener);
    }

    /**
     * The framework's part when the user picks a Cast device: a session with the receiver on it
     * starts, after the one in progress ends. A run plays this part with a stand-in device.
     */
    public void startSession(standin.CastReceiver receiver) {
        endCurrentSession();
        CastSession session = new CastSession();
        session.castDevice = receiver.device;
        session.remoteMediaClient = receiver;
        currentCastSession = session;
        for (SessionManagerListener listener : new java.util.ArrayList<>(sessionListeners)) {
            listener.onSessionStarted(session);
        }
    }

    /** The session in progress ends (the user stops casting, or the device goes away). */
    public void endCurrentSession() {
        Preconditions.checkMainThread();
        CastSession session = currentCastSession;
        if (session == null) {
            return;
        }
        currentCastSession = null;
        for (SessionManagerListener listener : new java.util.ArrayList<>(sessionListeners)) {
            listener.onSessionEnded(session);
        }
        session.remoteMediaClient = null;
    }
}
