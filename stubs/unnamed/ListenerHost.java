// Stand-in for Media3's MediaController as its controller implementation sees it (Media3 is not
// served here): the application's handler and the app's listener for button-list changes.
package unnamed;

import android.os.Handler;

/** The controller the app holds: its thread's handler and its callback. */
public class ListenerHost {
    /** The app's listener for the controller's custom button list. */
    public interface Callback {
        void onListChanged();
    }

    public final Handler handler;
    public final Callback callback;

    public ListenerHost(Handler handler, Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
