package unnamed;

/** How a playback queue continues past its end; the order is the one the player reports by ordinal. */
public enum QueueRepeatMode {
    OFF, ALL, ONE
}
