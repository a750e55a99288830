package unnamed;

/** A modifier node that reports spans (ChainNode's): its layout node, its layer, and node, itself. */
public final class LayerNode {
    public final LayerNode node = this;
    public SceneNode sceneNode;
    public Coordinator coordinator;
}
