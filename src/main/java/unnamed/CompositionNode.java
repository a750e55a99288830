package unnamed;

/** A composition as the slot-table helpers see it. */
public class CompositionNode {
}
