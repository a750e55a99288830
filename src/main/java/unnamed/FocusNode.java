package unnamed;

/** A node whose focus state the focus manager sets. */
public interface FocusNode {
    void setFocusState(FocusState state);
}
