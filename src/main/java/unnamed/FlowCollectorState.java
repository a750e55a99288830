package unnamed;

/** A flow collector's state: the context it collects in, whose elements an emission must match. */
public final class FlowCollectorState {
    public final CollectContext collectContext;

    public FlowCollectorState(CollectContext collectContext) {
        this.collectContext = collectContext;
    }

    /** The collector's context elements by key. */
    public interface CollectContext {
        NullableNode get(Key key);
    }
}
