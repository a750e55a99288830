package unnamed;

/** The owner of a composition slot (not kept by TaggedFunction's tag-13 form). */
public interface SlotOwner {
}
