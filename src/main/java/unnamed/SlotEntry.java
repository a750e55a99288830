package unnamed;

/** One entry of a SlotBuffer. */
public final class SlotEntry {
}
