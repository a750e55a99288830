// Stand-in for Media3's session result sender (Media3 is not served here).
package unnamed;

/** Sends a task's result back to the controller that asked, with the task's time value. */
public interface ResultSender {
    void send(Object result, long value);
}
