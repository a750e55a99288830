package unnamed;

/** What a secondary window shows in place of the player: the playback stays with the primary window. */
public final class xz4 {
}
