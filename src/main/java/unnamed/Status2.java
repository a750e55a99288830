package unnamed;

/** A player's reported error state (PlayerControl.getPlayerError, PendingState, SessionStateListener). */
public class Status2 {
}
