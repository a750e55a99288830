// Stand-in for Media3's MediaBrowser (Media3 is not served here), as a car's or a watch's media
// browser uses it: it binds to a library service with the service interface and sends its calls
// to the session that the service gives it (LibrarySessionStub).
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import androidx.media3.session.MediaLibraryService;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** A media browser connected to a library service's session (null until connected). */
public final class LibraryBrowser implements ServiceConnection {
    public final Context context;
    public LibrarySessionStub session;

    /** Binds to service; the session is there once the binding connects. */
    public LibraryBrowser(Context context, ComponentName service) {
        this.context = context;
        context.bindService(new Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(service), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof MediaLibraryService.LibraryBinder) {
            session = ((MediaLibraryService.LibraryBinder) binder).connect(new SessionRequest(context.getPackageName()));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        session = null;
    }

    public Future<SessionResponse> getLibraryRoot() {
        return session.getLibraryRoot();
    }

    public Future<SessionResponse> getItem(String mediaId) {
        return session.getItem(mediaId);
    }

    public Future<SessionResponse> getChildren(String parentId, int page, int pageSize) {
        return session.getChildren(parentId, page, pageSize);
    }

    public Future<SessionResponse> search(String query) {
        return session.search(query);
    }

    public Future<SessionResponse> getSearchResult(String query, int page, int pageSize) {
        return session.getSearchResult(query, page, pageSize);
    }

    /** Sets the items with these ids, starting at startIndex; the session picks the queue they play in. */
    public Future<SessionResponse> setMediaItems(List<String> mediaIds, int startIndex) {
        List<Bundle> bundles = new ArrayList<>();
        for (String id : mediaIds) {
            bundles.add(new MediaItemParser(id).bind(0, false));
        }
        return session.setMediaItems(BinderUtils.serveBundles(bundles), startIndex, 0);
    }

    public void play() {
        session.play();
    }

    public void release() {
        session = null;
        context.unbindService(this);
    }
}
