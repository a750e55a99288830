package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The handler on which a media-browser connection receives its service's replies. */
public final class BrowserCallbacks extends Handler {
    public final MediaBrowserConnection connection;

    public BrowserCallbacks(MediaBrowserConnection connection) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.connection = connection;
    }
}
