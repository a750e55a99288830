package unnamed;


/** A modifier that tells the enclosing box where to place this child. */
public final class AlignElement implements Session.Element, LayoutNode.ParentData {
    public final Alignment alignment;

    public AlignElement(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Object data) {
        return alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignElement && ((AlignElement) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
