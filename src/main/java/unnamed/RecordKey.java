package unnamed;

/** Identifies the record that a RecordHeader describes; its callers use no members of it. */
public final class RecordKey {
}
