package unnamed;

/** A modifier node that hands its work to child nodes, linked from firstChild through next. */
public abstract class ChildHolder extends ModifierNode {
    public ModifierNode firstChild;
}
