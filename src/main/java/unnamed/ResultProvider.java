package unnamed;

/**
 * A container that hands out what was registered under a TypedKey.
 */
public interface ResultProvider {
    Object get(TypedKey key);
}
