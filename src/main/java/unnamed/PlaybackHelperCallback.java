package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The player's side of its playback thread (tag 5: RetroTunesPlayer): takes the helper's events on
 * the main looper, drops those of superseded requests, moves the player's state (ready, ended,
 * error), goes on to the next queue entry at a track's end, and tells the listeners.
 */
public final class PlaybackHelperCallback implements Handler.Callback {
    public final Object payload;
    public final byte kind;

    public PlaybackHelperCallback(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        RetroTunesPlayer player = (RetroTunesPlayer) payload;
        // Events of a request that a later prepare or seek replaced are stale.
        if (msg.arg1 != player.requestCounter) {
            return true;
        }
        switch (msg.what) {
            case PlaybackHelper.EVENT_PREPARED: {
                Item item = (Item) CollectionUtils2.getOrNull(player.playlist.currentIndex(), (ArrayList) player.playlist.items);
                if (item != null) {
                    item.durationMs = ((Long) msg.obj).longValue();
                }
                player.playbackState = 3;
                RetroTunesPlayer.updatePlayback(player);
                break;
            }
            case PlaybackHelper.EVENT_SEEKED:
                player.playbackState = 3;
                RetroTunesPlayer.updatePlayback(player);
                break;
            case PlaybackHelper.EVENT_ENDED:
                playNextOrEnd(player);
                break;
            case PlaybackHelper.EVENT_ERROR:
                player.playbackError = (PlaybackError) msg.obj;
                player.playbackState = 1;
                RetroTunesPlayer.updatePlayback(player);
                break;
            default:
                return false;
        }
        player.invalidateState();
        player.pendingSeek = null;
        return true;
    }

    /** Repeat one plays the track again; else the next in order (wrapping under repeat all), else the player ends. */
    private static void playNextOrEnd(RetroTunesPlayer player) {
        Cursor2 queue = player.playlist;
        List order = (List) queue.order;
        if (queue.repeatMode != QueueRepeatMode.ONE) {
            int next = queue.orderIndex + 1;
            if (next >= order.size()) {
                if (queue.repeatMode != QueueRepeatMode.ALL || order.isEmpty()) {
                    player.playbackState = 4;
                    RetroTunesPlayer.updatePlayback(player);
                    return;
                }
                next = 0;
            }
            queue.orderIndex = next;
        }
        // Reported as an automatic transition (discontinuity reason 0) at position 0.
        player.pendingSeek = new Pair(0, 0L);
        player.prepareCurrentItem(player.recordPositionAndNextRequestId(), 0L);
    }
}
