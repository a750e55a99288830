package unnamed;

/** Base of the player timelines (PlaylistTimeline); PlayerControl and PendingState hold it. */
public abstract class ConfigHolder {
}
