package unnamed;

/** Listener for player events (PlayerControl.addListener); every event is optional. */
public interface d93 {
    /** The track selection parameters changed. */
    default void n(ls4 parameters) {
    }

    /** Something changed in the player; events says what. */
    default void onEvents(PlayerControl player, PlayerEvents events) {
    }
}
