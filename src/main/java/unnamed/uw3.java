package unnamed;

/** An accessibility node event carrying its semantics source r. */
public class uw3 {
    public we3 r;
}
