package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;

/** Schedules the measurement uploads and logs how they went: the time a step took and its counts. */
public final class UploadScheduler {
    /** Logs how long the step named name took since startMs (elapsed-realtime clock). */
    public void logElapsed(long startMs, String name) {
        if (Log.isLoggable(EventLog.TAG, Log.DEBUG)) {
            Log.d(EventLog.TAG, name + " took " + (SystemClock.elapsedRealtime() - startMs) + " ms");
        }
    }

    public void logCounts(String name, Map counts) {
        if (Log.isLoggable(EventLog.TAG, Log.DEBUG)) {
            Log.d(EventLog.TAG, name + ": " + counts);
        }
    }
}
