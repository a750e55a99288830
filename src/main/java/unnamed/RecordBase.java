package unnamed;

import java.util.UUID;

/** A record named by its canonical string and backed by an id, a name and its options. */
public abstract class RecordBase {
    public final String canonicalString;
    public final UUID id;
    public final String name;
    public final Options options;

    public RecordBase(String canonicalString, UUID id, String name, Options options) {
        this.canonicalString = canonicalString;
        this.id = id;
        this.name = name;
        this.options = options;
    }

    @Override
    public String toString() {
        return canonicalString;
    }
}
