package unnamed;

/** The controller side of a compat media session: told when the session's playback state changes. */
public interface MediaControllerCallback extends android.os.IInterface {
    void onPlaybackStateChanged(android.support.v4.media.session.PlaybackStateCompat playbackState);
}
