package unnamed;

/** Makes the records of one type (see UuidBackedRecord.FACTORY). */
public final class RecordFactory {
}
