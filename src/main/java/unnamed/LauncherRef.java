package unnamed;

/** Holds the activity-result launcher once it is registered (delegate; null before). */
public class LauncherRef {
    public ResultLauncher delegate;
}
