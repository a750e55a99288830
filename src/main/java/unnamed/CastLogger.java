package unnamed;

import android.util.Log;

/** The Cast parts' logger: formats a message and writes it under its tag. */
public final class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void error(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(format, args), error);
    }

    /** The message with its arguments filled in (none: the message as it is). */
    public String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(java.util.Locale.ROOT, format, args);
    }
}
