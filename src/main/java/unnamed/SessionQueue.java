package unnamed;

/** A remote session's players, as RemoteListener.onPlayerChanged and onMediaChanged deliver them. */
public class SessionQueue {
}
