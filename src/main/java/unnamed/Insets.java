/*
 * An immutable four-edge padding value. Equality compares all four fields, and the hash is built
 * from all four in order.
 */
package unnamed;

/** Padding around content in dp, per edge: start, top, end, bottom (Compose's PaddingValues). */
public final class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Insets && ((Insets) other).start == start && ((Insets) other).top == top
                && ((Insets) other).end == end && ((Insets) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // The fields are folded in order with multiplier 31, so swapping start and end usually
        // changes the hash.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
