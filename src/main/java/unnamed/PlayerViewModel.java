/*
 * View model for the player screen. Queue state, favourite track ids and playlists are combined
 * into uiState, which is seeded from the current queue so it has a value before the first combined
 * emission. onEvent maps each PlayerEvent to a call on the playback controller, reading the latest
 * queue state first. One-off commands go into a channel that eventFlow exposes to the UI.
 */
package unnamed;

public final class PlayerViewModel extends ViewModelBase {
    public final PlaybackController2 playerController;
    public final NetworkSource preferences;
    public final ErrorHandler playlistSource;
    public final FlowSource uiState;
    public final ChannelBuffer commands;
    public final EventStream eventFlow;

    public PlayerViewModel(PlaybackController2 playerController, NetworkSource preferences, ErrorHandler playlistSource) {
        this.playerController = playerController;
        this.preferences = preferences;
        this.playlistSource = playlistSource;
        FlowSource queueFlow = playerController.getQueue();
        kotlinx.coroutines.flow.Flow favoritesFlow = preferences.favoriteTrackIds();
        kotlinx.coroutines.flow.Flow combined = FlowCombiner.combine(queueFlow,
                new FlowTransformer(favoritesFlow, (byte) 5),
                FlowUtils.asFlow(playlistSource),
                new CombinedSuspendLambda(4, null, (byte) 0));
        kotlinx.coroutines.CoroutineScope scope = BooleanBase.scopeOf(this);
        SubscriptionPolicy sharing = new SubscriptionPolicy(5000L, Long.MAX_VALUE);
        // The queue's current value seeds uiState, with two ROOT entries for the parts the combine
        // has not yet produced.
        PlayerState initial = (PlayerState) playerController.getQueue().state.getValue();
        this.uiState = ShareFlowBuilder.stateIn(combined, scope, sharing,
                FlowCombiner.initialState(initial, RootLocale.ROOT, RootLocale.ROOT));
        this.commands = ObjectUtils.channel(-2, 6, null);
        this.eventFlow = new EventStream(this.commands);
    }

    public final void onEvent(PlayerEvent event) {
        PlaybackController2 controller = this.playerController;
        PlayerState state = (PlayerState) controller.getQueue().state.getValue();
        if (event.equals(TogglePlayEvent.INSTANCE)) {
            // Pauses only when playWhenReady is set and status is READY; every other combination
            // plays.
            if (state.playWhenReady && state.status == PlaybackStatus.READY) {
                controller.pause();
            } else {
                controller.start();
            }
        } else if (event.equals(PauseEvent.INSTANCE)) {
            controller.pause();
        } else if (event.equals(ReleaseEvent.INSTANCE)) {
            controller.release();
        } else if (event.equals(PrepareEvent.INSTANCE)) {
            controller.prepare();
        } else if (event.equals(PreviousIndexEvent.INSTANCE)) {
            // Nothing happens when there is no previous index or when it equals the current one;
            // otherwise the index goes to setRepeatMode.
            Number idx = state.previousWindowIndex();
            if (idx == null) {
                return;
            }
            if (idx.intValue() == state.currentIndex) {
                idx = null;
            }
            if (idx == null) {
                return;
            }
            controller.setRepeatMode(idx.intValue());
        } else if (event instanceof SeekEvent) {
            Number duration = state.durationMs;
            if (duration == null) {
                return;
            }
            long durationMs = duration.longValue();
            // A missing or non-positive duration makes the seek a no-op.
            if (durationMs <= 0L) {
                durationMs = 0;
            }
            if (durationMs == 0) {
                return;
            }
            // The fraction is clamped before scaling: with a 200000 ms track, 0.25 seeks to 50000
            // and 1.3 seeks to 200000.
            float p = IntRangeBuilder.coerceIn(((SeekEvent) event).fraction, 0.0F, 1.0F);
            controller.seekTo((long) (durationMs * p));
        } else if (event.equals(RepeatModeEvent.INSTANCE)) {
            // The next value from ScopeLauncher.cycle, based on the current repeatMode, goes to
            // setListener.
            controller.setListener(ScopeLauncher.cycle(state.repeatMode));
        } else if (event.equals(ShuffleEvent.INSTANCE)) {
            // Passes the inverse of the current shuffleEnabled to setPlayWhenReady.
            controller.setPlayWhenReady(!state.shuffleEnabled);
        } else if (event.equals(StationBlockEvent.INSTANCE)) {
            QueueItem current = state.currentItem();
            if (current == null) {
                return;
            }
            // Both station events need a current item with a non-null id; otherwise they return
            // without launching anything.
            final String station = current.id;
            if (station == null) {
                return;
            }
            // The work runs in a coroutine in the view model's scope, so it is tied to the view
            // model's lifetime rather than to this call.
            Coroutines.launch(BooleanBase.scopeOf(this), null, null,
                    new SuspendBlock(this, station, null, (byte) 9), 3);
        } else if (event.equals(StationTaskEvent.INSTANCE)) {
            QueueItem current = state.currentItem();
            if (current == null) {
                return;
            }
            final String station = current.id;
            if (station == null) {
                return;
            }
            Coroutines.launch(BooleanBase.scopeOf(this), null, null,
                    new SuspendBlock(this, station, null, (byte) 19), 3);
        } else if (event.equals(CommandRequestEvent.INSTANCE)) {
            // Posted into the commands channel, from which eventFlow delivers it to collectors.
            this.commands.post(RequestedCommand.INSTANCE);
        } else if (event.equals(CommandReturnEvent.INSTANCE)) {
            this.commands.post(ReturnedCommand.INSTANCE);
        } else {
            // Any event type not matched above goes to noWhenBranch.
            Assertions.noWhenBranch();
        }
    }
}
