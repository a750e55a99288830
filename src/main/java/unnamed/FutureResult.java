package unnamed;

/** A result handed back already complete (a done future). */
public final class FutureResult {
    public final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }
}
