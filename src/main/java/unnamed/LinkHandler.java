/*
 * Wraps a LinkTarget and builds a LinkBuilder holding it only when IntRangeBuilder reports the
 * target non-empty. Equality and hashing use the target alone, so the builder does not affect
 * them, and toRect copies the target's four edges into a FloatRect.
 */
package unnamed;

public final class LinkHandler extends BlockingRunner {
    public final LinkTarget target;
    public final LinkBuilder builder;
    public LinkHandler(LinkTarget target) {
        this.target = target;
        LinkBuilder created;
        // Only targets that are not empty get a builder.
        if (!IntRangeBuilder.isEmpty(target)) {
            created = LinkBuilders.create();
            LinkBuilder.addTarget(created, target);
        } else {
            created = null;
        }

        // Null for an empty target, so any use of builder must allow for null.
        this.builder = created;
    }
    @Override
    public final boolean equals(Object other) {
        same: {
            if (this != other) {
                if (other instanceof LinkHandler) {
                    LinkTarget otherTarget = ((LinkHandler)other).target;
                    if (this.target.equals(otherTarget)) {
                        break same;
                    }
                }

                return false;
            }
        }

        return true;
    }
    @Override
    public final int hashCode() { return this.target.hashCode(); }
    @Override
    public final FloatRect toRect() {
        LinkTarget target = this.target;
        return new FloatRect(target.left, target.top, target.right, target.bottom);
    }
}
