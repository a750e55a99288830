/*
 * Builds a view model's metadata state for one track title. Four tag queries on the title, the
 * catalog flow and a MetadataFlowSource are combined and run on the catalog's dispatcher. That
 * result is combined again with the playback queue, favorite game ids, transformed favorite track
 * ids and the error handler's flow. The outcome is shared as a state flow in this view model's
 * scope, starting from an InitialState value. musicSource must be a CatalogRepository, or the
 * constructor's cast throws.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class TrackMetadataSource extends ViewModelBase {
   public final PlaybackController2 settings;
   public final ErrorHandler errorHandler;
   public final FlowSource metadata;
   public final String trackTitle;
   public final ChannelBuffer channel;
   public final NetworkSource networkState;
   public final ChannelFlow channelFlow;
   public final MusicRepository musicSource;

   public TrackMetadataSource(final String trackTitle, final MusicRepository musicSource, final PlaybackController2 settings, final NetworkSource networkState, final ErrorHandler errorHandler) {
      super();
      this.trackTitle = trackTitle;
      this.musicSource = musicSource;
      this.settings = settings;
      this.networkState = networkState;
      this.errorHandler = errorHandler;
      final CatalogRepository catalog = (CatalogRepository) musicSource;
      MetadataConfig metadataConfig = catalog.getDao();
      // A null result from getDao throws NullPointerException here, before the schema is read.
      metadataConfig.getClass();
      final TagSchema schema = metadataConfig.getSchema();
      final String[] tags = new String[] {"track", "game", "publisher", "developer"};
      final GameDbQuery query = new GameDbQuery(trackTitle, null, (byte) 12);
      final Flow f1 = TagFilter.filter(schema, tags, query);
      final Flow f2 = TagFilter.filter(schema, new String[] {"composer", "game_composer"}, new GameDbQuery(trackTitle, null, (byte) 11));
      final Flow f3 = TagFilter.filter(schema, new String[] {"track"}, new GameDbQuery(trackTitle, null, (byte) 14));
      final Flow f4 = TagFilter.filter(schema, new String[] {"soundtrack_source"}, new GameDbQuery(trackTitle, null, (byte) 13));
      final Flow f5 = catalog.getCatalogFlow();
      final MetadataFlowSource in6 = new MetadataFlowSource(catalog, null);
      final Flow tagFlow = FlowCombiner.combine(f1, f2, f3, f4, f5, in6);
      final Flow cbFlow = StreamOps.runOn(tagFlow, catalog.getDispatcher());
      final FlowSource queue = settings.getQueue();
      final Flow in2 = new FlowBuilder(queue, (byte) 1);
      final Flow in3 = new FlowBuilder(networkState.favoriteGameIds(), this, (byte) 5);
      final Flow in4 = networkState.favoriteTrackIds();
      final Flow in5 = new FlowTransformer(in4, (byte) 2);
      final Flow in6a = FlowUtils.asFlow(errorHandler);
      // Both combine calls take six flows; EmptyFlow.EMPTY fills the sixth slot here.
      final Flow combinedFlow = FlowCombiner.combine(cbFlow, in2, in3, in5, in6a, EmptyFlow.EMPTY);
      final long stopTime = 5000L;
      final SubscriptionPolicy started = new SubscriptionPolicy(stopTime, Long.MAX_VALUE);
      final FlowSource sharedFlow = ShareFlowBuilder.stateIn(combinedFlow, BooleanBase.scopeOf(this), started, new InitialState(15));
      this.metadata = sharedFlow;
      // The channel is created separately from the metadata flow and exposed read-only through
      // channelFlow.
      this.channel = ObjectUtils.createChannel(-2, 6, null);
      this.channelFlow = new ChannelFlow(this.channel);
   }
}
