/*
 * Serves MediaBrowserService child-list requests by passing them to the service's delegate, with
 * the framework Result and the request wrapped in a ChildrenResultAdapter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

public final class MediaChildrenLoader extends BaseService {
    public final BrowserService service;

    @Override
    public final void onLoadChildren(String parentId, MediaBrowserService.Result result, Bundle options) {
        // The options bundle is copied once, and that same copy goes to both the adapter and the
        // load call.
        Bundle extras = BundleUtil.copy(options);
        BrowserService service = this.service;
        ServiceHost delegate = service.delegate;
        ServiceRecord root = delegate.root;
        TypedHolder holder = new TypedHolder(result, (byte) 11);
        ChildrenResultAdapter adapter = new ChildrenResultAdapter(service, parentId, holder, extras);
        // Route the call through the root record while children are loaded
        delegate.currentRecord = root;
        delegate.loadChildren(parentId, adapter, extras);
        delegate.currentRecord = null;
        delegate.currentRecord = null;
    }

    public MediaChildrenLoader(BrowserService service, Context context) {
        super(service, context);
        this.service = service;
    }
}
