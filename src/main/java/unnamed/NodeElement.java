package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that makes a node: create builds the node, update brings an existing node of the same
 * element class up to date when the element changed.
 */
public abstract class NodeElement implements Session {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public Object apply(ed1 operation, Object initial) {
        return operation.f(initial, this);
    }

    @Override
    public boolean accepts(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
