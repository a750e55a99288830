package unnamed;

/** A key of the typed hash maps (a composition local). */
public interface EntryKey {
}
