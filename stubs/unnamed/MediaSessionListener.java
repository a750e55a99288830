// Stand-in for Media3's MediaSessionStub.SessionTask (Media3 is not served here): work done for
// one controller's request, whose result is handed to a sender.
package unnamed;

/** Runs a session task for request and hands its result to sender. */
public interface MediaSessionListener {
    void sendResult(ResultSender sender, SessionRequest request);
}
