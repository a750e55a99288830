package unnamed;

/** A position in a slot table's group array; a negative location counts back from the end. */
public final class SlotAnchor extends RuleInput {
    public SlotAnchor(int location) {
        this.location = location;
    }
}
