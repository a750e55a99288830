package unnamed;

import android.os.Handler;

/** A media session's side that owns the handler its player is called on. */
public class SessionHandlerOwner {
    public final Handler handler;

    public SessionHandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
