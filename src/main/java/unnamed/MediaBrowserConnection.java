/*
 * Sets up a platform MediaBrowser for a component. It copies the caller's root hints and adds the
 * client version and this process id. It then points the caller back at this connection and builds
 * the browser with the caller's callback bridge. connectionHandler, serviceMessenger and
 * serviceCallback are not set here.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;

import java.util.Objects;

public class MediaBrowserConnection {

	public final Context context;
	public final MediaBrowser mediaBrowser;

	public final BrowserCallbacks callbacks;
	public final Bundle rootHints;

	public ConnectionHandler connectionHandler;
	public Messenger serviceMessenger;
	public BrowserListener serviceCallback;

	public final BrowserSubscriptions subscriptions;

	public MediaBrowserConnection(final Context parentContext, final ComponentName componentName,
						   final BrowserConnectionCallback caller, final Bundle parentRootHints) {

		super();

		callbacks = new BrowserCallbacks(this);
		subscriptions = new BrowserSubscriptions(0);

		context = parentContext;

		// The copy keeps the added keys out of the caller's Bundle; a null argument yields an
		// empty Bundle.
		rootHints = (parentRootHints != null) ? new Bundle(parentRootHints) : new Bundle();
		rootHints.putInt("extra_client_version", 1);
		rootHints.putInt("extra_calling_pid", android.os.Process.myPid());

		caller.connection = this;

		// requireNonNull throws if the caller has no callback bridge, and the cast throws if it is
		// not a MediaBrowserCallbackBridge.
		mediaBrowser = new MediaBrowser(parentContext, componentName, Objects.requireNonNull((MediaBrowserCallbackBridge) caller.callbackBridge), rootHints);
	}
}
