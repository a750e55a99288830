package unnamed;

/** A UI node that the node setters apply to (Compose's ComposeUiNode); LayoutNode is the one. */
public interface LayoutNodeHolder {
}
