package unnamed;

/** A remote session's current track, as RemoteListener.onTrackChanged delivers it. */
public class SessionTrack {
}
