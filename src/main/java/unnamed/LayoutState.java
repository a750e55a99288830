package unnamed;

/** Where a change-list operation runs, for the operations that report an error with its place. */
public interface LayoutState {
}
