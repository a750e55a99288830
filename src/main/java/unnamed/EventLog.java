package unnamed;

import android.util.Log;

/**
 * The measurement log: one channel a level, each writing its messages to the Android log under
 * the measurement tag.
 */
public final class EventLog {
    public static final String TAG = "FA";

    public final Channel errors = new Channel(Log.ERROR);
    public final Channel warnings = new Channel(Log.WARN);

    /** One level of the log. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        /** Logs the message with the value it is about. */
        public void report(Object value, String message) {
            if (Log.isLoggable(TAG, priority)) {
                Log.println(priority, TAG, message + ": " + value);
            }
        }
    }
}
