package unnamed;

/** An entry of a loaded path that a file load keeps while it suspends. */
public interface PathEntry {
}
