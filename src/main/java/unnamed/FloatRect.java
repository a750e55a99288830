/*
 * Axis-aligned float rectangle with emptiness, overlap and point tests; left and top edges count
 * as inside, right and bottom as outside.
 */
package unnamed;

/** A rectangle in floats: left, top, right, bottom. */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** No area: a side at or past its opposite. */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public boolean intersects(FloatRect other) {
        // Comparisons are strict, so rectangles that only touch, e.g. right 10 and other.left 10,
        // do not intersect.
        return left < other.right && other.left < right && top < other.bottom && other.top < bottom;
    }

    public float[] center() {
        return new float[] {(left + right) / 2f, (top + bottom) / 2f};
    }

    public boolean contains(float[] point) {
        // point[0] is x and point[1] is y; a point on the right or bottom edge is outside.
        return point[0] >= left && point[0] < right && point[1] >= top && point[1] < bottom;
    }
}
