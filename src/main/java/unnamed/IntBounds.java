/*
 * Holds four pixel edges as an immutable value that is compared field by field and hashed by
 * folding the edges in left, top, right, bottom order.
 */
package unnamed;

/** A rectangle in whole pixels (Compose's IntRect): left and top inclusive, right and bottom exclusive. */
public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBounds && ((IntBounds) other).left == left && ((IntBounds) other).top == top
                && ((IntBounds) other).right == right && ((IntBounds) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31: for example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        // Overflow wraps silently, and equal bounds still hash alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
