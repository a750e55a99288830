package unnamed;

import java.util.HashMap;

/** The media notification's manager: the notification state of each session it posts for. */
public final class SessionNotifier {
    public final HashMap<SessionHolder, NotificationState> sessionStates = new HashMap<>();
}
