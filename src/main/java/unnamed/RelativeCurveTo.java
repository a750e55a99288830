/*
 * Immutable path command holding three relative offsets as six floats. Equality, hashing and the
 * text form are all built from those six values in field order.
 */
package unnamed;

public final class RelativeCurveTo extends PathCommand {
    public final float dx1;

    public final float dy1;

    public final float dx2;

    public final float dy2;

    public final float dx3;

    public final float dy3;

    public RelativeCurveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
        this.dx3 = f5;
        this.dy3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, which keeps the hashes of equal objects equal.
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, other.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, other.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, other.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash nests combine calls outward from dx1. It starts with dx1's hash times 31 and
        // adds dy3's hash last.
        return Float.hashCode(this.dy3) + StringFormatter.combine(this.dx3, StringFormatter.combine(this.dy2, StringFormatter.combine(this.dx2, StringFormatter.combine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // dx1 through dy3 are appended in declaration order, followed by a closing parenthesis.
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append("");
        sb.append(this.dy1);
        sb.append("");
        sb.append(this.dx2);
        sb.append("");
        sb.append(this.dy2);
        sb.append("");
        sb.append(this.dx3);
        sb.append("");
        return sb.append(this.dy3).append(")").toString();
    }
}
