package unnamed;

/** Owns a session whose command queue restarts under its monitor (LazyTaskRunner 10). */
public final class SessionOwner {
    public final Object monitor = new Object();
    public final Session session;

    public SessionOwner(Session session) {
        this.session = session;
    }

    /** A session of queued commands. */
    public static final class Session {
        public final CommandQueue commandQueue;

        public Session(CommandQueue commandQueue) {
            this.commandQueue = commandQueue;
        }
    }
}
