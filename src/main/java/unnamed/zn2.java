package unnamed;

/** A node with a flag C. */
public class zn2 {
    public boolean C;
}
