// Stand-in for the data-transport library's backend creation context (the library is not served
// here): what a backend is made with.
package unnamed;

import android.content.Context;

/** The app context, the wall and monotonic clocks and the backend's name. */
public final class BackendContext {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public BackendContext(Context context, Clock wallClock, Clock monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
