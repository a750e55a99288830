package unnamed;

/** A state whose value is read when needed. */
public interface LazyState extends StateValue {
}
