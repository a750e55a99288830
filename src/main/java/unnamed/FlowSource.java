package unnamed;

/** A flow that the app's holders expose (state and events); one of the names of Flow. */
public interface FlowSource<T> extends Flow<T> {
}
