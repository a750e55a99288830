package unnamed;

/** Something that is closed when its owner is done with it. */
public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
