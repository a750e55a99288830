package unnamed;

/** A child added to or removed from a host. */
public interface ChildEntry {
}
