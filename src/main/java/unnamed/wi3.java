package unnamed;

/** Supplies a value on demand. */
public interface wi3 {
    Object get();
}
