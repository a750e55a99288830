package unnamed;

/** A zn2 node. */
public class dm4 extends zn2 {
}
