package unnamed;

/** A group of a composition that tooling can walk. */
public interface Keyed {
}
