package unnamed;

/** What the media notification keeps per session: whether the user dismissed it. */
public final class NotificationState {
    public boolean dismissed;
}
