package unnamed;

/** Media3's controller listener, as the notification's own controller of a session hears it. */
public interface ControllerListener {
    /** A custom command sent to this controller; answered with a session result. */
    default FutureResult onCommand(CustomCommand command) {
        return FutureUtils.completed(new CommandResult(-6));
    }

    default void onSessionClosed() {
    }

    default void onSessionUpdated() {
    }

    default void onSessionChanged() {
    }
}
