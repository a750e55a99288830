package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier node that works through child nodes it adds (Compose's DelegatingNode): they attach and detach with
 * it. attachNode and detachNode run when it attaches or detaches; isOverlay says whether it draws over its content.
 */
public abstract class ParentNode extends ModifierNode implements LocalScope {
    public final List<ModifierNode> delegates = new ArrayList<>();

    public abstract boolean isOverlay();

    public void attachNode() {
    }

    public void detachNode() {
    }

    /** Adds child (a ContentNode's node, or a ModifierNode) as a delegate, attached when this node is. */
    public void addChild(Object child) {
        ModifierNode node = child instanceof ContentNode ? ((ContentNode) child).node : (ModifierNode) child;
        delegates.add(node);
        if (attached && !node.attached) {
            node.owner = owner;
            node.attached = true;
            node.onAttach();
        }
    }

    public void removeChild(Object child) {
        ModifierNode node = child instanceof ContentNode ? ((ContentNode) child).node : (ModifierNode) child;
        if (delegates.remove(node) && node.attached) {
            node.attached = false;
            node.onDetach();
        }
    }

    @Override
    public void onAttach() {
        attachNode();
        for (ModifierNode node : new ArrayList<>(delegates)) {
            if (!node.attached) {
                node.owner = owner;
                node.attached = true;
                node.onAttach();
            }
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNode node : new ArrayList<>(delegates)) {
            if (node.attached) {
                node.attached = false;
                node.onDetach();
            }
        }
        detachNode();
    }

    /** The value of a composition local where the node's layout node was composed. */
    @Override
    public Object currentValueOf(CompositionLocal local) {
        return owner != null && owner.locals != null ? owner.locals.get(local) : local.defaultValue();
    }
}
