package unnamed;

/** An event of the Consoles section (ConsoleViewModel, SwitchLambda 16): a console was chosen (OpenConsole) or the list dismissed. */
public interface ConsoleEvent {
}
