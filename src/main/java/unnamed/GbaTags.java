package unnamed;

/** Tag rules for Game Boy Advance music: ignoredTitle matches placeholder titles (blank, dashes, question marks, "unknown", "untitled"). */
public final class GbaTags {
    public static final ArtworkFilter ignoredTitle = new ArtworkFilter("(?i)|-+|\\?+|unknown|untitled");

    private GbaTags() {
    }
}
