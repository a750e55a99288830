package unnamed;

import android.os.Handler;

/** A bound media-browser service as its connection records see it: the handler their work is posted to. */
public class ServiceHost {
    public final Handler handler;

    public ServiceHost(Handler handler) {
        this.handler = handler;
    }
}
