package unnamed;

/** Tracks the Cast session in progress (the Cast context's session manager). */
public final class SessionTracker {
    public CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        Preconditions.checkMainThread();
        return currentCastSession;
    }
}
