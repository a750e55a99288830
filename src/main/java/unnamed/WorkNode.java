package unnamed;

/** A job as the flow's context check sees it (an element under LabelDescriptor.KEY). */
public interface WorkNode extends NullableNode {
}
