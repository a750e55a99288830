package unnamed;

/** Told of a pending call's outcome: b with its result, g with its failure. */
public interface bn3 {
    void b(Object result);

    void g(Throwable error);
}
