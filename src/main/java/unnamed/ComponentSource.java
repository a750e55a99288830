package unnamed;

/** A container of components that a ComponentCreator takes its dependencies from. */
public interface ComponentSource {
}
