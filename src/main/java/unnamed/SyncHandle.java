package unnamed;

/** A pending update that can be called off (PlaybackTarget.pendingSync). */
public interface SyncHandle {
    void cancel();
}
