package unnamed;

/**
 * What a media-browser client is told of its connection (the support library's
 * MediaBrowserCompat.ConnectionCallback): the connection it belongs to and the platform callback
 * that forwards to it.
 */
public class BrowserConnectionCallback {
    public MediaBrowserConnection connection;
    public final MediaBrowserCallbackBridge callbackBridge = new MediaBrowserCallbackBridge(this);

    public void onConnected() {
    }

    public void onConnectionSuspended() {
    }

    public void onConnectionFailed() {
    }
}
