package unnamed;

/** Joins a platform media session to the app's player: the session callback and the player it drives. */
public class MediaSessionBridge {
    public final Object callback;
    public final PlayerControl player;

    public MediaSessionBridge(Object callback, PlayerControl player) {
        this.callback = callback;
        this.player = player;
    }
}
