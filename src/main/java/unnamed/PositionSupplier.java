package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The content position (ms) of a player state: live from the playback thread while its request is
 * the current one, else the position recorded when the request was superseded.
 */
public final class PositionSupplier implements Function0 {
    public final int requestId;
    public final RetroTunesPlayer player;
    public final long positionMs;
    public final byte playbackState;

    public PositionSupplier(int requestId, RetroTunesPlayer player, long positionMs, byte playbackState) {
        this.requestId = requestId;
        this.player = player;
        this.positionMs = positionMs;
        this.playbackState = playbackState;
    }

    @Override
    public Object invoke() {
        if (requestId == player.requestCounter) {
            return player.getCurrentPositionMs(playbackState, positionMs);
        }
        Object recorded = player.positionByRequestId.get(requestId);
        return recorded != null ? recorded : positionMs;
    }
}
