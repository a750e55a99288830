package unnamed;

/** A custom session command: its action name. */
public final class CustomCommand {
    public final String action;

    public CustomCommand(String action) {
        this.action = action;
    }
}
