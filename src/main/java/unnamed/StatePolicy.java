package unnamed;

/** How a state compares an old and a new value to decide whether it changed. */
public interface StatePolicy {
    boolean equivalent(Object a, Object b);
}
