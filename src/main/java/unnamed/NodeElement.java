package unnamed;


/**
 * A modifier element that makes a node: create builds the node, update brings an existing node of the same
 * element class up to date when the element changed.
 */
public abstract class NodeElement implements Session.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
