package unnamed;

/** A remote session's media, as RemoteListener.onMediaChanged delivers it. */
public class SessionMediaInfo {
}
