package unnamed;

/**
 * Stand-in for the Cast framework's message channel to a Cast device: no Cast device is reachable
 * here, so a message sent goes nowhere.
 */
public class EventChannel {
    public void send(String method, Object argument) {
    }
}
