/*
 * Converts between sp and dp with two matched tables by interpolation. convertSpToDp maps
 * fromSpValues onto toDpValues, and convertDpToSp maps the reverse. Equality, hashing and toString
 * compare and print both tables by content.
 */
package unnamed;

import java.util.Arrays;

public final class bb1 implements SpDpConverter {

    public final float[] fromSpValues;

    public final float[] toDpValues;

    public bb1(float[] fromSpValues, float[] toDpValues) {
        // Both arrays need equal, non-zero length. Otherwise illegalArgument is called, and throw
        // null stops construction with a NullPointerException even if that call returns.
        if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
            // The arrays are stored by reference as given.
            this.fromSpValues = fromSpValues;
            this.toDpValues = toDpValues;
        } else {
            Logger2.illegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
    }

    @Override
    public final float convertDpToSp(float dp) {
        // The tables are passed in swapped order, so dp is located in toDpValues and read back
        // from fromSpValues.
        return Coroutines.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return Coroutines.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof bb1)) {
            return false;
        }
        bb1 that = (bb1) other;
        // Compares contents, so converters built from distinct but equal arrays are equal.
        return Arrays.equals(this.fromSpValues, that.fromSpValues)
                && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.fromSpValues);
        return result * 31 + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        fromSp.getClass();
        String toDp = Arrays.toString(this.toDpValues);
        toDp.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
