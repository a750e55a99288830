package unnamed;

/** A store of keyed values that a CloseableBinding watches one key of until it is closed. */
public interface ValueStore {
}
