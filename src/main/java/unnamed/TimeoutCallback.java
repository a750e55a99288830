package unnamed;

import android.util.Log;

/** What a timeout that was not cancelled in time does: it reports itself. */
public final class TimeoutCallback implements Runnable {
    public static final TimeoutCallback INSTANCE = new TimeoutCallback();

    @Override
    public void run() {
        Log.w("Timeout", "A call did not finish within its time limit");
    }
}
