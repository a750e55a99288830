/*
 * Value read from serialized data describing one library entry: fileName and sha256 are required
 * and archiveEntry is optional. The constructor receives a bitmask of which fields were present,
 * rejects input that lacks a required one and leaves a missing optional field null. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

public final class ManifestLibrary {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String archiveEntry;
    public final String fileName;
    public final String sha256;

    public ManifestLibrary(int seen, String fileName, String sha256, String archiveEntry) {
        // Bits 1 and 2 stand for fileName and sha256 and must both be set: seen = 5 gives 5 & 3 =
        // 1, so missingField reports the gap and construction fails.
        if (3 != (seen & 3)) {
            IntRangeBuilder.missingField(seen, 3, ManifestLibrarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileName = fileName;
        this.sha256 = sha256;
        // Bit 4 marks archiveEntry as present; without it the argument is ignored and the field is
        // null.
        if ((seen & 4) == 0) {
            this.archiveEntry = null;
        } else {
            this.archiveEntry = archiveEntry;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManifestLibrary)) return false;
        ManifestLibrary that = (ManifestLibrary) other;
        if (!ObjectUtils.areEqual(this.fileName, that.fileName)) return false;
        if (!ObjectUtils.areEqual(this.sha256, that.sha256)) return false;
        if (!ObjectUtils.areEqual(this.archiveEntry, that.archiveEntry)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // fileName is required and therefore hashed directly; a null archiveEntry adds 0.
        int result = this.fileName.hashCode() * 31;
        result = DataClassHelpers.hashString(this.sha256, result, 31);
        String entry = this.archiveEntry;
        result = result + (entry == null ? 0 : entry.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringFormatter.finish(StringFormatter.startBuilder("ManifestLibrary(fileName=",
                this.fileName, ", sha256=", this.sha256, ", archiveEntry="),
                this.archiveEntry, ")");
    }
}
