package unnamed;

/** Media metadata a player reports for its tracks and playlist (PlayerControl). */
public class zh2 {
    /** The track's title, or null when unknown. */
    public String title;
}
