package unnamed;

/**
 * A measure result of LayoutHolder's measure block as the node sees it: the block's own size and placement;
 * kind 0 from a lookahead pass, 1 from a main pass; count, the slots that pass used.
 */
public final class LookaheadPlaceable extends MeasureOutcome {
    public final LayoutHolder owner;
    public final int count;
    public final byte kind;

    public LookaheadPlaceable(MeasureOutcome result, LayoutHolder owner, int count, MeasureOutcome placed, byte kind) {
        super(result.width, result.height, result.alignmentLines, placed.placement);
        this.owner = owner;
        this.count = count;
        this.kind = kind;
    }
}
