package unnamed;

/** Something that holds a resource until closed; its close throws no checked exception. */
public interface Resource extends AutoCloseable {
    @Override
    void close();
}
