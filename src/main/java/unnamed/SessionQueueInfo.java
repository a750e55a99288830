package unnamed;

/** A remote session's queue, as RemoteListener.onQueueChanged delivers it. */
public class SessionQueueInfo {
}
