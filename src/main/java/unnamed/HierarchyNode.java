/*
 * Exposes a node's parent link, an int depth and a key object.
 */
package unnamed;

public interface HierarchyNode {

    HierarchyNode getParent();

    int getDepth();

    Object getKey();
}
