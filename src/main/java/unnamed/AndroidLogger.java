/*
 * Routes slf4j calls to android.util.Log. Each level's methods format their message with
 * MessageFormatter, or wrap it as is, and pass a priority and a FormattingTuple to one write step.
 * That step checks Log.isLoggable for the tag, then prints the message with the throwable's stack
 * trace appended when one is carried. Markers are dropped by the base class.
 */
package unnamed;

import android.util.Log;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * The HTTP client's logger on Android: an slf4j logger writing to the Android log under its name
 * (cut to the log's 23-character tag limit), each level as the log allows it.
 */
public final class AndroidLogger extends MarkerIgnoringBase {
    /**
     * The Android log tag, fixed at construction; every isLoggable check and every print of this
     * logger uses it.
     */
    private final String tag;

    public AndroidLogger(String name) {
        this.name = name;
        // Only the end of a long name is kept. A 30-character name loses its first 7 characters
        // and its last 23 become the tag; a name of 23 or fewer is used whole.
        this.tag = name.length() > 23 ? name.substring(name.length() - 23) : name;
    }

    private boolean on(int priority) {
        // Log.isLoggable decides from the tag and priority, so whether a level prints is set per
        // tag on the device, not in this class.
        return Log.isLoggable(tag, priority);
    }

    private void write(int priority, FormattingTuple message) {
        // Only the print is skipped here; the callers have already built the tuple, formatting
        // included.
        if (!on(priority)) {
            return;
        }
        Throwable error = message.getThrowable();
        // Log.println takes no throwable, so a carried one is rendered with
        // Log.getStackTraceString and appended after a newline.
        Log.println(priority, tag, error == null ? message.getMessage() : message.getMessage() + "\n" + Log.getStackTraceString(error));
    }

    private void write(int priority, String message, Throwable error) {
        // A message without arguments goes into a tuple as is, so any {} in it prints literally
        // and it shares the one print path.
        write(priority, new FormattingTuple(message, null, error));
    }

    /**
     * Each level uses one Android priority for both its check and its prints: trace VERBOSE, debug
     * DEBUG, info INFO, warn WARN, error ERROR.
     */
    @Override public boolean isTraceEnabled() { return on(Log.VERBOSE); }
    @Override public void trace(String msg) { write(Log.VERBOSE, msg, null); }
    @Override public void trace(String format, Object arg) { write(Log.VERBOSE, MessageFormatter.format(format, arg)); }
    @Override public void trace(String format, Object arg1, Object arg2) { write(Log.VERBOSE, MessageFormatter.format(format, arg1, arg2)); }
    @Override public void trace(String format, Object... args) { write(Log.VERBOSE, MessageFormatter.arrayFormat(format, args)); }
    @Override public void trace(String msg, Throwable t) { write(Log.VERBOSE, msg, t); }

    @Override public boolean isDebugEnabled() { return on(Log.DEBUG); }
    @Override public void debug(String msg) { write(Log.DEBUG, msg, null); }
    @Override public void debug(String format, Object arg) { write(Log.DEBUG, MessageFormatter.format(format, arg)); }
    @Override public void debug(String format, Object arg1, Object arg2) { write(Log.DEBUG, MessageFormatter.format(format, arg1, arg2)); }
    @Override public void debug(String format, Object... args) { write(Log.DEBUG, MessageFormatter.arrayFormat(format, args)); }
    @Override public void debug(String msg, Throwable t) { write(Log.DEBUG, msg, t); }

    @Override public boolean isInfoEnabled() { return on(Log.INFO); }
    @Override public void info(String msg) { write(Log.INFO, msg, null); }
    @Override public void info(String format, Object arg) { write(Log.INFO, MessageFormatter.format(format, arg)); }
    @Override public void info(String format, Object arg1, Object arg2) { write(Log.INFO, MessageFormatter.format(format, arg1, arg2)); }
    @Override public void info(String format, Object... args) { write(Log.INFO, MessageFormatter.arrayFormat(format, args)); }
    @Override public void info(String msg, Throwable t) { write(Log.INFO, msg, t); }

    @Override public boolean isWarnEnabled() { return on(Log.WARN); }
    @Override public void warn(String msg) { write(Log.WARN, msg, null); }
    @Override public void warn(String format, Object arg) { write(Log.WARN, MessageFormatter.format(format, arg)); }
    @Override public void warn(String format, Object arg1, Object arg2) { write(Log.WARN, MessageFormatter.format(format, arg1, arg2)); }
    @Override public void warn(String format, Object... args) { write(Log.WARN, MessageFormatter.arrayFormat(format, args)); }
    @Override public void warn(String msg, Throwable t) { write(Log.WARN, msg, t); }

    @Override public boolean isErrorEnabled() { return on(Log.ERROR); }
    @Override public void error(String msg) { write(Log.ERROR, msg, null); }
    @Override public void error(String format, Object arg) { write(Log.ERROR, MessageFormatter.format(format, arg)); }
    @Override public void error(String format, Object arg1, Object arg2) { write(Log.ERROR, MessageFormatter.format(format, arg1, arg2)); }
    @Override public void error(String format, Object... args) { write(Log.ERROR, MessageFormatter.arrayFormat(format, args)); }
    @Override public void error(String msg, Throwable t) { write(Log.ERROR, msg, t); }
}
