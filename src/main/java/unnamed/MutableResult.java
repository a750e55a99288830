package unnamed;

/** A PendingResult set later; getValue answers the latest value. */
public final class MutableResult extends PendingResult {
    public volatile Object value;

    public MutableResult(Object value) {
        this.value = value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
