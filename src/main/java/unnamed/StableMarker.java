package unnamed;

/** Told of the current value each time a hosted child's lifecycle moves. */
public interface StableMarker {
    void onChanged(Object current);
}
