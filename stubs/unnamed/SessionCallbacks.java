// Stand-in for Media3's session-side callback of one controller command (Media3 is not served here).
package unnamed;

/** Works out the result of the command at index for request. */
public interface SessionCallbacks {
    Object getResult(SessionRequest request, ResultSender sender, int index);
}
