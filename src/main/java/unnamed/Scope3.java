package unnamed;

/** A scope whose lock is taken before a value computed in it is written out. */
public interface Scope3 {
    void lock();
}
