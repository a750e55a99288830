package unnamed;

/** A layout-id modifier element (Compose's Modifier.layoutId): the child's parent data, naming it by D. */
public final class d02 implements Session.Element, LayoutNode.ParentData {
    public final Object D;

    public d02(Object id) {
        this.D = id;
    }

    @Override
    public Object modifyParentData(Object data) {
        return this;
    }
}
