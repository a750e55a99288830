package unnamed;

/**
 * A player listener told of single changes: the repeat mode (event 8) and the shuffle mode
 * (event 9), each taken from the events the player reports together (d93.onEvents).
 */
public interface PlayerEventListener extends d93 {
    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    default void onEvents(PlayerControl player, PlayerEvents events) {
        if (events.flags.contains(8)) {
            onRepeatModeChanged(player.getRepeatMode());
        }
        if (events.flags.contains(9)) {
            onShuffleModeChanged(player.getShuffleModeEnabled());
        }
    }
}
