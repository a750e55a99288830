/*
 * Mutable holder whose public fields are set one by one before a player state is built from them;
 * any field left unset keeps the default shown here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Collects the values of a SimplePlayerState (RetroTunesPlayer.buildPlayerState). */
public final class PlayerStateBuilder {
    public PlayerCommands availableCommands;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public AudioAttrs audioAttributes;
    public PlaybackError playerError;
    public boolean playWhenReady;
    public boolean isLoading;
    public int playWhenReadyChangeReason;
    public int suppressionReason;
    /**
     * Defaults to 1, not 0, when nothing sets it.
     */
    public int playbackState = 1;
    public Object playlistItems;
    public ConfigHolder timeline;
    public TrackSummary tracks = TrackSummary.EMPTY;
    public Object playlistMetadata;
    /**
     * Stays -1 until an index is assigned.
     */
    public int currentMediaItemIndex = -1;
    /**
     * A Long, so an unset position (null) can be told from 0.
     */
    public Long contentPosition;
    /** Reads the live content position (ms) when asked. */
    public Function0 contentPositionSupplier;
    public boolean hasPositionDiscontinuity;
    public int positionDiscontinuityReason;
    public long discontinuityPositionMs;
}
