package unnamed;

/** A paint node: its size state r and scroller p. */
public class u74 {
    public i33 r;
    public lx p;
}
