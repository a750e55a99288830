package unnamed;

/** How a text field's change enters its undo history: merged with the last when it can, clearing it, or on its own. */
public enum MergeMode {
    MergeIfPossible,
    ClearHistory,
    NeverMerge
}
