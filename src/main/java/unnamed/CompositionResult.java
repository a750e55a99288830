package unnamed;

/** A movable content taken out of its composition: the slot table that now holds its groups. */
public final class CompositionResult {
    public final SlotTable table;

    public CompositionResult(SlotTable table) {
        this.table = table;
    }
}
