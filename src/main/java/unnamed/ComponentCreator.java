package unnamed;

/** Makes a component's instance from the container it may take its dependencies from. */
public interface ComponentCreator {
    Object create(ComponentSource container);
}
