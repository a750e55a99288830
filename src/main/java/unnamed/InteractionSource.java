package unnamed;

/**
 * A setting of the text field that DispatchFunction replays (TextFieldContent.render); nothing in the app makes one, so it names the type alone.
 */
public interface InteractionSource {
}
