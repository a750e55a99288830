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
    public final Channel duplicates = new Channel(Log.WARN);

    /** An app id as the log shows it. */
    public static Object formatId(String appId) {
        return appId;
    }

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

        /** Logs a message made of parts (a failure among them goes out as its stack trace). */
        public void log(Object... parts) {
            if (!Log.isLoggable(TAG, priority)) {
                return;
            }
            StringBuilder text = new StringBuilder();
            Throwable failure = null;
            for (Object part : parts) {
                if (part instanceof Throwable && failure == null) {
                    failure = (Throwable) part;
                } else {
                    text.append(text.length() == 0 ? "" : ", ").append(part);
                }
            }
            Log.println(priority, TAG, failure == null ? text.toString() : text + "\n" + Log.getStackTraceString(failure));
        }
    }
}
