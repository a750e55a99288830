package unnamed;

/** A PendingResult known from the start. */
public final class CompletedResult extends PendingResult {
    public final Object value;

    public CompletedResult(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
