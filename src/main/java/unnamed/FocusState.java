package unnamed;

/** A focus node's state: focused, holding a focused child, focused and capturing, or none. */
public enum FocusState {
    Active, ActiveParent, Captured, Inactive
}
