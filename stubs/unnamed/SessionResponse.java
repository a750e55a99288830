// Stand-in for Media3's LibraryResult (Media3 is not served here): a library call's outcome as a
// session hands it back to the controller that asked.
package unnamed;

/** A library call's result code (0 success) and value. */
public final class SessionResponse {
    public final int resultCode;
    public final Object value;

    public SessionResponse(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }
}
