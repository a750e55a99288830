package unnamed;

/** A mutable state flow as saved state holds it: a current value that can be read and replaced. */
public interface StateHandle extends StateValue {
    void setValue(Object value);
}
