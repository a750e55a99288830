package unnamed;

/** The handle a scoped job keeps to its parent job. */
public interface ParentHandle {
    WorkNode getParent();
}
