/*
 * Passes its four constructor values to RecordBase unchanged and adds only a shared static
 * factory.
 */
package unnamed;

import java.util.UUID;

public final class UuidBackedRecord extends RecordBase {

    public UuidBackedRecord(String canonicalString, UUID quirkRecordId, String quirkRecordName,
            Options quirkPreferences) {
        super(canonicalString, quirkRecordId, quirkRecordName, quirkPreferences);
    }

    public static final RecordFactory FACTORY = new RecordFactory();
}
