package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

/**
 * The platform media-browser service a BrowserService answers through: children requests without
 * options go the same way as those with.
 */
public abstract class BaseService extends MediaBrowserService {
    protected BaseService(BrowserService service, Context context) {
        attachBaseContext(context);
    }

    /** No root is offered by the platform side itself, so a browser connecting to it alone is refused. */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<java.util.List<android.media.browse.MediaBrowser.MediaItem>> result) {
        onLoadChildren(parentId, result, null);
    }
}
