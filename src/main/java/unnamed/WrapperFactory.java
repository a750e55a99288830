/*
 * Modifier element that creates a LambdaNode holding the factory lambda and, on update, puts its
 * current factory into an existing node instead of making a new one.
 */
package unnamed;

final class WrapperFactory extends NodeElement {
    public final ComposeLambda3 factory;
    public WrapperFactory(ComposeLambda3 compose) {
        this.factory = compose;
    }
    @Override
    public final ModifierNode create() {
        LambdaNode node = new LambdaNode();
        node.lambda = this.factory;
        return node;
    }
    /**
     * The node is cast to LambdaNode, so it must be one made by create.
     */
    @Override
    public final void update(ModifierNode node) {
        ((LambdaNode)node).lambda = this.factory;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WrapperFactory)) {
            return false;
        } else {
            Object factory = ((WrapperFactory)other).factory;
            // Equality is by reference on the factory, while hashCode uses the factory's own
            // hashCode.
            return this.factory == factory;
        }
    }
    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
