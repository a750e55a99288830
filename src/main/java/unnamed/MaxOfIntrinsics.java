/*
 * Combines two e55 values so that each of the four queries returns the larger of the two answers
 * for the same arguments. For example, if first answers 10 and second answers 14, the result is
 * 14. Equality and hashing depend on operand order, so the same pair swapped is not equal.
 */
package unnamed;

public final class MaxOfIntrinsics implements e55 {

    public final e55 first;

    public final e55 second;

    public MaxOfIntrinsics(e55 first, e55 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int a(gs0 density) {
        return Math.max(this.first.a(density), this.second.a(density));
    }

    @Override
    public final int b(gs0 density) {
        return Math.max(this.first.b(density), this.second.b(density));
    }

    @Override
    public final int c(gs0 density, zz1 layoutDirection) {
        return Math.max(this.first.c(density, layoutDirection), this.second.c(density, layoutDirection));
    }

    @Override
    public final int d(gs0 density, zz1 layoutDirection) {
        return Math.max(this.first.d(density, layoutDirection), this.second.d(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxOfIntrinsics)) {
            return false;
        }
        MaxOfIntrinsics maxOfIntrinsics = (MaxOfIntrinsics) obj;
        return vu1.f(maxOfIntrinsics.first, this.first) && vu1.f(maxOfIntrinsics.second, this.second);
    }

    @Override
    public final int hashCode() {
        // The 31 multiplier weights first differently from second, so swapped operands usually
        // hash differently.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Joins both operands with nothing between them inside parentheses.
        return "(" + this.first + "" + this.second + ")";
    }
}
