package unnamed;

/** A client plugin, installed under its key. */
public interface il1 {
    Object getKey();
}
