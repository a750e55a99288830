package unnamed;

/** Marker supertype of the readable state values (StateValue). */
public interface d84 {
}
