package unnamed;

/** A player's reported error state (PlayerControl.getPlayerError, PendingState, SessionStateListener). */
public class Status2 {
    /** The state a PendingState falls back to. */
    public static final Status2 DEFAULT = new Status2();
}
