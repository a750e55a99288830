package unnamed;

/**
 * The state of a layout that composes its content while measuring (Compose's subcomposition state): owner, the
 * node it measures; scope, what its measure block runs in (density and direction copied in each pass);
 * lookaheadInput, the scope of a lookahead pass; the counts, how many slots the last pass of each kind used.
 */
public final class LayoutHolder {
    public final LayoutNode owner;
    public final MeasureContext scope = new MeasureContext();
    public final MeasureContext lookaheadInput = new MeasureContext();
    public int lookaheadCount;
    public int measureCount;

    public LayoutHolder(LayoutNode owner) {
        this.owner = owner;
    }
}
