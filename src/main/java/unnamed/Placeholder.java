package unnamed;

/** Stands in where no content is given yet; INSTANCE is the shared one. */
public interface Placeholder {
    Placeholder INSTANCE = new PlaceholderImpl();
}
