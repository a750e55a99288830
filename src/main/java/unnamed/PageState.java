package unnamed;

/** What the now-playing screen shows: the playing track's title and the player's modes and status. */
public final class PageState {
    public final String title;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final boolean isStopped;
    public final boolean isShuffled;
    public final RepeatSetting repeatMode;
    public final boolean isDragging;
    public final boolean isSeeking;

    public PageState(String title, boolean isPlaying, boolean isLoading, boolean isStopped, boolean isShuffled,
            RepeatSetting repeatMode, boolean isDragging, boolean isSeeking) {
        this.title = title;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.isStopped = isStopped;
        this.isShuffled = isShuffled;
        this.repeatMode = repeatMode;
        this.isDragging = isDragging;
        this.isSeeking = isSeeking;
    }

    /**
     * The state of player: the current item's title (its id when it has none, else noTitle), playing while it plays
     * when ready, loading while buffering, stopped while idle or ended.
     */
    public static PageState of(PlayerState player, String noTitle) {
        QueueItem current = player.currentItem();
        String title = noTitle;
        if (current != null) {
            title = current.details instanceof QueueItemDetails && ((QueueItemDetails) current.details).title != null
                    ? ((QueueItemDetails) current.details).title : current.id;
        }
        return new PageState(title, player.playWhenReady && player.status == PlaybackStatus.READY,
                player.status == PlaybackStatus.BUFFERING, player.status == PlaybackStatus.IDLE || player.status == PlaybackStatus.ENDED,
                player.shuffleEnabled, player.repeatMode, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState o = (PageState) other;
        return java.util.Objects.equals(title, o.title) && isPlaying == o.isPlaying && isLoading == o.isLoading
                && isStopped == o.isStopped && isShuffled == o.isShuffled && repeatMode == o.repeatMode
                && isDragging == o.isDragging && isSeeking == o.isSeeking;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, isPlaying, isLoading, isStopped, isShuffled, repeatMode, isDragging, isSeeking);
    }
}
