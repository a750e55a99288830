package unnamed;

/** What the player is doing, as the UI's PlayerState shows it (player states 1 idle, 2 buffering, 3 ready, 4 ended). */
public enum PlaybackStatus {
    IDLE, BUFFERING, READY, ENDED
}
