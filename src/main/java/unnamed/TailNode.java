package unnamed;

/** The last node of a chain's focus links (NodeLink.tail). */
public class TailNode extends NodeRef {
}
