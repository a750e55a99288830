/*
 * Both player callbacks ignore their argument and read repeat and shuffle back from the player, so
 * each change publishes the full current mode.
 */
package unnamed;

/** Publishes the player's repeat and shuffle modes whenever either changes. */
public final class RepeatShuffleListener implements PlayerEventListener {

    public final PlaybackStore playbackStore;
    public final RetroTunesPlayer player;
    public final CoroutineScope scope;

    public RepeatShuffleListener(
            final RetroTunesPlayer player,
            CoroutineScope scope,
            final PlaybackStore playbackStore) {
        this.player = player;
        this.scope = scope;
        this.playbackStore = playbackStore;
    }

    @Override
    public final void onShuffleModeChanged(boolean shuffleModeEnabled) {
        publishPlaybackMode();
    }

    public final void publishPlaybackMode() {
        RepeatSetting repeatMode;
        // Player mode 1 maps to ONE, 2 to ALL, and any other value, 0 included, to OFF.
        switch (this.player.getRepeatMode()) {
            case 1:
                repeatMode = RepeatSetting.ONE;
                break;
            case 2:
                repeatMode = RepeatSetting.ALL;
                break;
            default:
                repeatMode = RepeatSetting.OFF;
                break;
        }

        PlaybackMode mode = new PlaybackMode(repeatMode, this.player.getShuffleModeEnabled());
        PlaybackTask task = new PlaybackTask(playbackStore, mode, null, (byte) 17);
        // Each change launches its own task on the given scope to hand the new mode to the
        // playback store.
        ContextRunner.launch(this.scope, null, null, task, 3);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        publishPlaybackMode();
    }
}
