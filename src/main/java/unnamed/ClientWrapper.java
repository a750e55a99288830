package unnamed;

/** Wraps the legacy media-browser client for a controller's browser listener. */
public final class ClientWrapper {
    public final InnerClientWrapper inner;

    public ClientWrapper(InnerClientWrapper inner) {
        this.inner = inner;
    }
}
