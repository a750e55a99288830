/*
 * Value object pairing a count with a missing count, where equality and hashing use both fields.
 */
package unnamed;

public final class ImportCount implements ImportInfo {
    public final int count;
    public final int missing;

    public ImportCount(int count, int missing) {
        this.count = count;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and instances of any other class are never equal.
        if (!(obj instanceof ImportCount)) {
            return false;
        }
        ImportCount importCount = (ImportCount) obj;
        return this.count == importCount.count && this.missing == importCount.missing;
    }

    @Override
    public final int hashCode() {
        // Equals count * 31 + missing, since Integer.hashCode returns the int itself. Example:
        // count 2 and missing 3 give 65.
        return Integer.hashCode(this.missing) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(this.count, this.missing, "Imported(count=", ", missing=", ")");
    }
}
