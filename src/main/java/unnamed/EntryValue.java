package unnamed;

/** A value of the typed hash maps (a provided value holder). */
public interface EntryValue {
}
