package unnamed;

/** Outcome of a favorites save or restore shown in settings (FailedResult and the error kinds). */
public interface SyncResult {
}
