package unnamed;

/** Provides an instance when asked. */
public interface ti3 {
    Object get();
}
