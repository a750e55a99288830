/*
 * Value wrapper around one packed int; equality, hashing and the text form all derive solely from
 * that int.
 */
package unnamed;

public final class PointerModifiers {
    public final int packedValue;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof PointerModifiers)) {
            result = false;
        } else {
            int packedValue = this.packedValue;
            int otherValue = ((PointerModifiers) other).packedValue;
            result = packedValue == otherValue;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal packed values hash alike.
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // The text prefix names PointerKeyboardModifiers rather than this class.
        return LocaleSets.wrap("PointerKeyboardModifiers(packedValue=", ")", this.packedValue);
    }

    public PointerModifiers(int packedValue) {
        this.packedValue = packedValue;
    }
}
