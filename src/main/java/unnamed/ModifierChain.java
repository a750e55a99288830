package unnamed;

/**
 * A value that ComposableContent and DispatchFunction's text field hand on to the composable they replay;
 * nothing in the app makes one, so it names the type alone.
 */
public interface ModifierChain {
}
