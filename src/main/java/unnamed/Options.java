package unnamed;

/** The options a record carries (see RecordBase). */
public final class Options {
}
