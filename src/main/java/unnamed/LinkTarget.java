package unnamed;

/** A rounded rectangle: its edges and the x/y radius of each corner (top-left, top-right, bottom-right, bottom-left). */
public final class LinkTarget {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** Eight radii: x and y of each corner in turn. */
    public final float[] radii;

    public LinkTarget(float left, float top, float right, float bottom, float[] radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
    }

    /** Whether every corner has the same radius on both axes (drawn as one rounded rectangle, no path). */
    public boolean isSimple() {
        for (float r : radii) {
            if (r != radii[0]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinkTarget)) {
            return false;
        }
        LinkTarget o = (LinkTarget) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom && java.util.Arrays.equals(radii, o.radii);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom, java.util.Arrays.hashCode(radii));
    }
}
