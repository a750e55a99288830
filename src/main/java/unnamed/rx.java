package unnamed;

/** Constraints a ListenerBinding is created with. */
public interface rx {
}
