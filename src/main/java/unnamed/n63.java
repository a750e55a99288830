package unnamed;

/** A size value that a callback of ActionDispatcher (kind 18) receives and ignores. */
public interface n63 {
}
