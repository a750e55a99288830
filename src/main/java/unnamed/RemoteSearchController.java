/*
 * View model that merges favorite ids, a selection state, composer and listing flows, the distinct
 * playback queue and error events into one FavoritesState stream. It also turns a chosen track
 * into a new playback queue. filterItems reads the stream's current value, so it sees whatever the
 * combined flow last produced, or the initial state before that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemoteSearchController extends ViewModelBase {
    public final NetworkSource settings;

    public final MusicRepository gameRepository;

    public final PlaybackController2 navigator;

    public final ErrorHandler filterState;

    public final kotlinx.coroutines.flow.MutableStateFlow scope;

    public final StateFlows.ReadOnly stateFlow;

    public final ChannelBuffer eventChannel;

    public final ChannelFlow eventFlow;

    public RemoteSearchController(MusicRepository MusicRepository2, kotlin.coroutines.CoroutineContext appSettings2, NetworkSource settings2, PlaybackController2 playbackController2, ErrorHandler ErrorHandler2) {
        super();
        this.settings = settings2;
        this.gameRepository = MusicRepository2;
        this.navigator = playbackController2;
        this.filterState = ErrorHandler2;
        RootLocale RootLocale2 = RootLocale.INSTANCE;
        // scope starts as a Selection of two RootLocale values and is one of the three inputs to
        // the first combine.
        this.scope = StateFactory2.create(new Selection(RootLocale2, RootLocale2));
        StateFlowMapper FlowCombiner12 = FlowCombiner.combine3(settings2.favoriteGameIds(), settings2.favoriteTrackIds(), this.scope, StateCombiner.INSTANCE);
        // The combined flow runs on the given context and is shared in the view model's scope with
        // SubscriptionPolicy(5000, Long.MAX_VALUE). Until it emits, readers see
        // FavoritesState(true, ez0.p, ez0.p).
        this.stateFlow = ShareFlowBuilder.stateIn(StateFactory2.flowOnContext(FlowCombiner.combine(FlowCombiner12, ((CatalogRepository) MusicRepository2).composersFlow(), ((CatalogRepository) MusicRepository2).listingsFlow(), ListUtils.distinctValues(new FlowBuilder(playbackController2.getQueue(), (byte) 0)), FlowUtils.asFlow(ErrorHandler2), new GameListMerger(null)), appSettings2), BooleanBase.scopeOf(this), new SubscriptionPolicy(5000L, Long.MAX_VALUE), new FavoritesState(true, ez0.p, ez0.p));
        this.eventChannel = ObjectUtils.createChannel(-2, 6, null);
        this.eventFlow = new ChannelFlow(this.eventChannel);
    }

    public final void filterItems(String trackId) {
        Iterable tracks = ((FavoritesState) this.stateFlow.state.getValue()).tracks;
        ArrayList filtered = new ArrayList();
        for (Object item : tracks) {
            TrackItem track = (TrackItem) item;
            // Pinned tracks are kept, and so is the track matching trackId, so the chosen track is
            // queued even when it is not pinned.
            if (track.pinned || ObjectUtils.areEqual(track.id, trackId)) {
                filtered.add(item);
            }
        }
        ArrayList mapped = new ArrayList(Checks.sizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            TrackItem track = (TrackItem) item;
            mapped.add(new QueueItem(track.id, new QueueItemDetails(
                    track.title != null ? track.title : "",
                    track.subtitle,
                    null,
                    track.extras,
                    null
            )));
        }
        ArrayList trackItems = mapped;
        // For tracks A (pinned), B and C (pinned) with trackId B, the queue is A, B, C starting at
        // index 1. With a null trackId the queue starts at 0.
        if (!trackItems.isEmpty()) {
            int startIndex = 0;
            if (trackId != null) {
                Iterator<QueueItem> iterator = trackItems.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        startIndex = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(iterator.next().id, trackId)) {
                        break;
                    }
                    startIndex++;
                }
            }
            // If no queue item matches the id, startIndex stays at -1. An empty list skips the
            // search altogether. In both cases setQueue is not called.
            if (startIndex >= 0) {
                this.navigator.setQueue(trackItems, startIndex, true);
            }
        }
    }
}
