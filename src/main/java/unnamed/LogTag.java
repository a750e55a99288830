package unnamed;

/** A log tag with an optional message prefix, as the cast classes keep one each (AdBreakStatus, DiscoveryManagerHolder). */
public final class LogTag {
    public final String tag;
    public final String prefix;

    public LogTag(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
