package unnamed;

/**
 * A client bound to a remote service (handed in by the services library).
 */
public interface RemoteClient {
    RemoteService getService();
}
