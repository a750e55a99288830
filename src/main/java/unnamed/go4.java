package unnamed;

/** Takes a transport back (ActionDispatcher2's last kind). */
public interface go4 {
    void y(yp4 transport);
}
