/*
 * Adapts the platform MediaBrowser connection callback. Each of its three events (connected,
 * suspended, failed) is passed to the same-named method of the wrapped callback.
 */
package unnamed;

import android.media.browse.MediaBrowser;

/** The platform media browser's connection callback, handed on to the client's callback. */
public final class MediaBrowserCallbackBridge extends MediaBrowser.ConnectionCallback {
    public final BrowserConnectionCallback callback;

    public MediaBrowserCallbackBridge(BrowserConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        callback.onConnected();
    }

    @Override
    public void onConnectionSuspended() {
        callback.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed() {
        callback.onConnectionFailed();
    }
}
