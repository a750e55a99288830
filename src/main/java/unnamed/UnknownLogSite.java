package unnamed;

/** The site of a log call whose location is not known: LogSite's defaults as they are. */
public final class UnknownLogSite extends LogSite {
}
