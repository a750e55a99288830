/*
 * Immutable four-edge inset value with per-edge min, max and sum operations and conversion to and
 * from platform Insets. Every factory path goes through of, which returns NONE for an all-zero
 * result, so an all-zero value can be NONE or a separately constructed instance. Equality and
 * hashing compare all four edges, not identity.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Inset amounts for the four edges of a rectangle.
 */
public final class EdgeInsets {
    public final int bottom;
    /**
     * The shared all-zero instance returned by of; zero insets made directly with the constructor
     * are distinct objects but still equal to it.
     */
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Returns the shared empty instance when all edges are zero.
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? NONE : new EdgeInsets(left, top, right, bottom);
    }

    public final Insets toPlatformInsets() {
        // Conversion goes through InsetsHelper.create with the same left, top, right, bottom order
        // as the constructor.
        return InsetsHelper.create(this.left, this.top, this.right, this.bottom);
    }

    public static EdgeInsets fromPlatform(Insets insets) {
        // Goes through of, so platform insets with all edges zero map to NONE.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static EdgeInsets min(EdgeInsets a, EdgeInsets b) {
        // Each edge is chosen independently, so the result can mix edges from both inputs:
        // (1,5,0,0) and (3,2,0,0) give (1,2,0,0).
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** Per edge: the sum of a and b. */
    public static EdgeInsets combine(EdgeInsets a, EdgeInsets b) {
        // Plain int addition, so sums beyond Integer.MAX_VALUE wrap around.
        return of(a.left + b.left, a.top + b.top, a.right + b.right, a.bottom + b.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EdgeInsets insets = (EdgeInsets) obj;
        if (this.bottom != insets.bottom) return false;
        if (this.left != insets.left) return false;
        if (this.right != insets.right) return false;
        return this.top == insets.top;
    }

    @Override
    public final int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31: (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom);
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
