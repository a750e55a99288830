package unnamed;

/** A session callback and the session (a SessionHandlerOwner) it belongs to. */
public class SessionCallbackHolder {
    public final Object session;

    public SessionCallbackHolder(Object session) {
        this.session = session;
    }
}
