package unnamed;

/** Where an enter/exit animation stands: before entering, shown, or after exiting. */
public enum rz0 {
    PreEnter,
    Visible,
    PostExit
}
