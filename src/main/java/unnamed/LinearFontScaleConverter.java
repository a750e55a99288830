/*
 * Converts sizes by one constant factor: scale multiplies by fontScale and unscale divides by it,
 * so unscale(scale(x)) gives back x, up to float rounding, for a nonzero finite factor. Equality
 * and hashing look only at the factor and use Float.compare semantics, so two NaN factors count as
 * equal while 0.0f and -0.0f do not.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleMapper {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float value) {
        // A factor of 0 gives Infinity here, or NaN for a value of 0, because float division does
        // not throw.
        return value / this.fontScale;
    }

    @Override
    public final float scale(float value) {
        return value * this.fontScale;
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinearFontScaleConverter) {
                LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
                return Float.compare(this.fontScale, converter.fontScale) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
