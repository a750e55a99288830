package unnamed;

/** A node with three sizes (F, G, H) and a packed value state J. */
public class qn4 {
    public float F;
    public float G;
    public float H;
    public i33 J = new i33();
}
