package unnamed;

import android.os.Handler;

/** A bound media-browser service as its connection records see it: the handler their work is posted to. */
public class ServiceHost {
    public final Handler handler;
    /** The connection of the platform's own browser, and the connection a call is served for. */
    public ServiceRecord root;
    public ServiceRecord currentRecord;

    /** The client of the remote service the measurement copies reach through this host; null while unbound. */
    public ServiceClient serviceClient;

    public ServiceHost(Handler handler) {
        this.handler = handler;
    }

    /** Loads parentId's children for the current connection: this host knows none, so the result is null. */
    public void loadChildren(String parentId, ChildrenResultAdapter result, android.os.Bundle options) {
        result.sendResult(null);
    }

    public ServiceClient client() {
        return serviceClient;
    }
}
