/*
 * Base description of where a log call came from. Each getter returns an "unknown" placeholder, 0
 * or null until a subclass overrides it, and toString builds one line from whatever the getters
 * return. UNKNOWN is a shared instance that keeps those defaults.
 */
package unnamed;

public abstract class LogSite implements SiteKey {
    public static final UnknownLogSite UNKNOWN = new UnknownLogSite();

    public String getClassName() {
        return "<unknown class>";
    }

    public String getMethodName() {
        return "<unknown method>";
    }

    public int getLineNumber() {
        return 0;
    }

    public String getFileName() {
        return null;
    }

    public String getFilePath() {
        return null;
    }

    /**
     * File name and path are omitted when null. The defaults print "LogSite{ class=<unknown
     * class>, method=<unknown method>, line=0 }".
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("LogSite{ class=");
        builder.append(getClassName());
        builder.append(", method=");
        builder.append(getMethodName());
        builder.append(", line=");
        builder.append(getLineNumber());
        if (getFileName() != null) {
            builder.append(", file=");
            builder.append(getFileName());
        }
        if (getFilePath() != null) {
            builder.append(", filePath=");
            builder.append(getFilePath());
        }
        builder.append(" }");
        return builder.toString();
    }
}
