package unnamed;

/**
 * What a NodeImpl belongs to.
 */
public interface NodeParent {
}
