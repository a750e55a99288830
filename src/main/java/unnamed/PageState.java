package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the now-playing screen shows: the playing track's title and game, the player's modes and status, the
 * track's favourite and playlist marks, its position and length, and the queue.
 */
public final class PageState {
    public final String title;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final boolean isStopped;
    public final boolean isShuffled;
    public final RepeatSetting repeatMode;
    public final boolean isDragging;
    public final boolean isSeeking;
    /** The track's game, or null. */
    public final String subtitle;
    public final boolean isFavorite;
    public final boolean inPlaylist;
    public final long positionMs;
    /** The track's length, or null while unknown. */
    public final Long durationMs;
    /** The queue's titles, the playing one's index, and the one before it in play order (-1: none). */
    public final List<String> queue;
    public final int currentIndex;
    public final int previousIndex;

    public PageState(String title, boolean isPlaying, boolean isLoading, boolean isStopped, boolean isShuffled,
            RepeatSetting repeatMode, boolean isDragging, boolean isSeeking, String subtitle, boolean isFavorite,
            boolean inPlaylist, long positionMs, Long durationMs, List<String> queue, int currentIndex, int previousIndex) {
        this.title = title;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.isStopped = isStopped;
        this.isShuffled = isShuffled;
        this.repeatMode = repeatMode;
        this.isDragging = isDragging;
        this.isSeeking = isSeeking;
        this.subtitle = subtitle;
        this.isFavorite = isFavorite;
        this.inPlaylist = inPlaylist;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.queue = queue;
        this.currentIndex = currentIndex;
        this.previousIndex = previousIndex;
    }

    /**
     * The state of the screen's model: the current item's title (its id when it has none, else noTitle) and game,
     * playing while it plays when ready, loading while buffering, stopped while idle or ended, the marks of the
     * current item's id.
     */
    public static PageState of(PlayerUiState ui, String noTitle) {
        PlayerState player = ui.player;
        QueueItem current = player.currentItem();
        String title = current == null ? noTitle : titleOf(current);
        String subtitle = current != null && current.details instanceof QueueItemDetails ? ((QueueItemDetails) current.details).subtitle : null;
        List<String> queue = new ArrayList<>();
        for (Object item : player.queue) {
            queue.add(item instanceof QueueItem ? titleOf((QueueItem) item) : String.valueOf(item));
        }
        Integer previous = player.previousWindowIndex();
        return new PageState(title, player.playWhenReady && player.status == PlaybackStatus.READY,
                player.status == PlaybackStatus.BUFFERING, player.status == PlaybackStatus.IDLE || player.status == PlaybackStatus.ENDED,
                player.shuffleEnabled, player.repeatMode, false, false, subtitle,
                current != null && ui.favoriteIds.contains(current.id), current != null && ui.playlistIds.contains(current.id),
                player.positionMs, player.durationMs, queue, player.currentIndex, previous == null ? -1 : previous);
    }

    private static String titleOf(QueueItem item) {
        String title = item.details instanceof QueueItemDetails ? ((QueueItemDetails) item.details).title : null;
        return title == null || title.isEmpty() ? item.id : title;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState o = (PageState) other;
        return java.util.Objects.equals(title, o.title) && isPlaying == o.isPlaying && isLoading == o.isLoading
                && isStopped == o.isStopped && isShuffled == o.isShuffled && repeatMode == o.repeatMode
                && isDragging == o.isDragging && isSeeking == o.isSeeking && java.util.Objects.equals(subtitle, o.subtitle)
                && isFavorite == o.isFavorite && inPlaylist == o.inPlaylist && positionMs == o.positionMs
                && java.util.Objects.equals(durationMs, o.durationMs) && queue.equals(o.queue) && currentIndex == o.currentIndex
                && previousIndex == o.previousIndex;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, isPlaying, isLoading, isStopped, isShuffled, repeatMode, isDragging, isSeeking,
                subtitle, isFavorite, inPlaylist, positionMs, durationMs, queue, currentIndex, previousIndex);
    }
}
