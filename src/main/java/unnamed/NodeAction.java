package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 15: a scrolling container takes its overscroll effect from the source that the composition gives. */
public final class NodeAction implements Function0 {
    public final Object node;
    public final byte tag;

    public NodeAction(Object node, byte tag) {
        this.node = node;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ComposeNode container = (ComposeNode) node;
        container.source = (SourceRef) container.currentValueOf(SourceLocal.KEY);
        // The source's effect: a plain one here, whose node neither draws nor measures.
        container.secondaryData = container.source != null ? new NodeData(new ContentNode(new ModifierNode() {
        })) : null;
        return Unit.INSTANCE;
    }
}
