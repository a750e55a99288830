package unnamed;

/** An event of the console picker: a console was chosen (OpenConsole) or the picker dismissed. */
public interface ConsoleEvent {
}
