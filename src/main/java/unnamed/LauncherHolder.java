package unnamed;

/** Holds the activity-result launcher a composable registered, once it has one. */
public final class LauncherHolder {
    public Launcher launcher;
}
