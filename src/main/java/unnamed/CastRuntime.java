package unnamed;

/** The Cast context: the one instance once CastContextLoader has made it, with its session tracker. */
public final class CastRuntime {
    public static final CastLogger logger = new CastLogger("CastContext");
    public static CastRuntime instance;

    public final SessionTracker sessionManager;

    public CastRuntime(SessionTracker sessionManager) {
        this.sessionManager = sessionManager;
    }
}
