package unnamed;

/** A media session's callback (Media3's MediaSession.Callback); its callers here call none of its methods. */
public interface SessionCallback {
}
