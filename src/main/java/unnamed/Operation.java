package unnamed;

/** The favorites backup the settings screen is running: saving one or restoring one. */
public enum Operation {
    SAVING, RESTORING
}
