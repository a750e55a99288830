package unnamed;

/** A result that is released by disposing it. */
public interface ju0 {
    void a();
}
