/*
 * A path command that moves the current point by a relative offset (dx, dy). Equality uses
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float f, float f2) {
        super(3);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        if (Float.compare(this.dx, relativeMoveTo.dx) != 0 || Float.compare(this.dy, relativeMoveTo.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × hash(dx) + hash(dy). Float.hashCode uses the same bit view as
        // Float.compare, which keeps hashing consistent with equals.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + "" + this.dy + ")";
    }
}
