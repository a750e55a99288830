package unnamed;

/** The player library's name; TrackInfo loads it together with itself. */
public final class SystemInfo {
    public static final String NAME = "RetroTunes";

    private SystemInfo() {
    }
}
