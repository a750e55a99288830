package unnamed;

/** A remote session's playback state, as RemoteListener.onPlaybackChanged delivers it. */
public class SessionPlaybackState {
}
