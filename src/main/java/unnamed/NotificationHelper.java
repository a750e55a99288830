package unnamed;

/** The media notification a session posts through (its provider); none is set before the session is built. */
public final class NotificationHelper {
}
