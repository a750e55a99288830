// Stand-in for the data-transport library's upload backend (the CCT backend to Google's log server,
// which can't be reached here): the backend a BackendProvider builds for a name; no events go out.
package unnamed;

/** The upload backend of one name, with the context it was made in. */
public final class Backend {
    public final BackendContext context;

    public Backend(BackendContext context) {
        this.context = context;
    }
}
