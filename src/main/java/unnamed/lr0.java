package unnamed;

/** Told the provider once it is available. */
public interface lr0 {
    void i(ti3 provider);
}
