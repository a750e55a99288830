package unnamed;

/** The axis a drag is locked to. */
public enum DragAxis {
    Vertical,
    Horizontal
}
