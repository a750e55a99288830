/*
 * Adds nothing to MediaBrowserConnection; the constructor passes the context, service component,
 * transport callback and root hints straight to it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public final class MediaControllerStub extends MediaBrowserConnection {
    public MediaControllerStub(Context appContext, ComponentName serviceComponent, BrowserConnectionCallback transport, Bundle rootHints) {
        super(appContext, serviceComponent, transport, rootHints);
    }
}
