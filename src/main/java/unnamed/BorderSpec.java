package unnamed;

/**
 * A setting of the container composable that DispatchFunction replays (ScopeLauncher.launch); nothing in the app makes one, so it names the type alone.
 */
public interface BorderSpec {
}
