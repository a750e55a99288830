/*
 * Freezes a PlayerStateBuilder's values into final fields, so the state can be handed around while
 * the builder is filled again. contentPositionMs then picks the position, preferring a supplier
 * over a fixed value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** One immutable snapshot of a StatePlayer's state, built by a PlayerStateBuilder. */
public final class SimplePlayerState {
    public final PlayerCommands availableCommands;
    public final int repeatMode;
    public final boolean shuffleModeEnabled;
    public final AudioAttrs audioAttributes;
    public final PlaybackError playerError;
    public final boolean playWhenReady;
    public final boolean isLoading;
    public final int playWhenReadyChangeReason;
    public final int suppressionReason;
    public final int playbackState;
    public final Object playlistItems;
    public final ConfigHolder timeline;
    public final TrackSummary tracks;
    public final Object playlistMetadata;
    public final int currentMediaItemIndex;
    /**
     * Boxed so that it can be absent; contentPositionMs reads it only when no supplier is set.
     */
    public final Long contentPosition;
    /**
     * When set, contentPositionMs calls it on every read instead of using contentPosition.
     */
    public final Function0 contentPositionSupplier;
    public final boolean hasPositionDiscontinuity;
    public final int positionDiscontinuityReason;
    public final long discontinuityPositionMs;

    /**
     * Copies each field once. Later assignments to the builder's fields do not reach this
     * snapshot, though the objects both refer to are shared.
     */
    public SimplePlayerState(PlayerStateBuilder builder) {
        this.availableCommands = builder.availableCommands;
        this.repeatMode = builder.repeatMode;
        this.shuffleModeEnabled = builder.shuffleModeEnabled;
        this.audioAttributes = builder.audioAttributes;
        this.playerError = builder.playerError;
        this.playWhenReady = builder.playWhenReady;
        this.isLoading = builder.isLoading;
        this.playWhenReadyChangeReason = builder.playWhenReadyChangeReason;
        this.suppressionReason = builder.suppressionReason;
        this.playbackState = builder.playbackState;
        this.playlistItems = builder.playlistItems;
        this.timeline = builder.timeline;
        this.tracks = builder.tracks;
        this.playlistMetadata = builder.playlistMetadata;
        this.currentMediaItemIndex = builder.currentMediaItemIndex;
        this.contentPosition = builder.contentPosition;
        this.contentPositionSupplier = builder.contentPositionSupplier;
        this.hasPositionDiscontinuity = builder.hasPositionDiscontinuity;
        this.positionDiscontinuityReason = builder.positionDiscontinuityReason;
        this.discontinuityPositionMs = builder.discontinuityPositionMs;
    }

    /** The content position now (ms): the supplier's live value, else the fixed one, else 0. */
    public long contentPositionMs() {
        if (contentPositionSupplier != null) {
            // The supplier may return any Number and its longValue is taken, so 1.5 gives 1.
            return ((Number) contentPositionSupplier.invoke()).longValue();
        }
        // A null Long is checked before unboxing, which would otherwise throw.
        return contentPosition != null ? contentPosition : 0L;
    }
}
