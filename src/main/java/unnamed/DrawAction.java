package unnamed;

/** The drawing that a cached draw scope made: draws its content (a DrawNode) when the node is drawn. */
public final class DrawAction implements DrawNode {
    public final byte kind;
    public final boolean flag;
    public Object content;

    public DrawAction(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void draw(DrawScope scope) {
        if (content instanceof DrawNode) {
            ((DrawNode) content).draw(scope);
        }
    }
}
