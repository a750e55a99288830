package unnamed;

import android.os.Handler;

/** A session that plays on a remote device: its player and the handler the player is called on. */
public class RemotePlaybackSession {
    public final PlayerControl player;
    public final Handler handler;

    public RemotePlaybackSession(PlayerControl player, Handler handler) {
        this.player = player;
        this.handler = handler;
    }
}
