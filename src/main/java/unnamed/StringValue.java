/*
 * Wraps a Java string as a script value whose truth and numeric readings follow its text.
 */
package unnamed;

/** A script string. */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        // Only the empty string is false; " " is true.
        return !value.isEmpty();
    }

    @Override
    public Double toNumber() {
        try {
            // Blank text reads as 0.0, " 12 " as 12.0, and "abc" as NaN through the catch below.
            return value.trim().isEmpty() ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String getTypeName() {
        return "string";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && value.equals(((StringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
