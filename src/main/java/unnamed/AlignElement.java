package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier that tells the enclosing box where to place this child. */
public final class AlignElement implements Session, LayoutNode.ParentData {
    public final Alignment alignment;

    public AlignElement(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Object data) {
        return alignment;
    }

    @Override
    public Object apply(ed1 operation, Object initial) {
        return operation.f(initial, this);
    }

    @Override
    public boolean accepts(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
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
