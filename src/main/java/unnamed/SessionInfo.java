package unnamed;

/** A remote session's description, as RemoteListener.onSessionChanged and onErrorChanged deliver it. */
public class SessionInfo {
}
