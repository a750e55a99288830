package unnamed;

/** Holds the controller that runs while it is remembered; stopped when it is forgotten (ActionDispatcher3 2). */
public final class ControllerHolder {
    public Controller controller;
}
