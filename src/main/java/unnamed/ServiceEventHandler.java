/*
 * Serves two roles chosen by the constructor and stored in mode. In mode 0 it holds a notifier, a
 * MediaLibraryService and a session: it marks the session's notification dismissed on the matching
 * custom command, and calls the service's n(session, false) on certain player events and on
 * session callbacks. In mode 1 it holds a task scope and a reporter, and on media-item events
 * launches a NowPlayingUpdate when the current media id changes and a next item exists. state
 * holds the service in mode 0 and the last reported media id in mode 1.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class ServiceEventHandler
        implements ControllerListener, d93 {
    /**
     * Selects the onEvents branch: 0 for the session role, any other value for the now-playing
     * role.
     */
    public final byte mode;

    /**
     * Not final because mode 1 overwrites it with the last media id it reported.
     */
    public Object state;
    public final Object context;
    public final Object target;

    public ServiceEventHandler(SessionNotifier notifier, MediaLibraryService mediaLibraryService, SessionHolder session) {
        this.mode = (byte) 0;
        this.context = notifier;
        this.state = mediaLibraryService;
        this.target = session;
    }

    @Override
    public final FutureResult onCommand(CustomCommand command) {
        CommandResult result;
        // Only this action is handled; any other action completes at once with CommandResult -6.
        if (command.action.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
            SessionNotifier notifier = (SessionNotifier) this.context;
            SessionHolder notificationPostingController = (SessionHolder) this.target;
            NotificationState sessionState = (NotificationState) notifier.sessionStates.get(notificationPostingController);
            // A session with no stored notification state is skipped, and the command still
            // succeeds with 0.
            if (sessionState != null) {
                sessionState.dismissed = true;
            }
            result = new CommandResult(0);
        } else {
            result = new CommandResult(-6);
        }
        return FutureUtils.completed(result);
    }

    @Override
    public final void onEvents(PlayerControl playerControl, PlayerEvents control) {
        switch (this.mode) {
            case 0:
                int[] stateEvents =
                        {4, 5, 14, 0};
                FlagSet flagSet = control.flags;
                // Any one of the listed flags is enough; other events leave the service untouched.
                if (flagSet.containsAny(stateEvents)) {
                    ((MediaLibraryService) this.state)
                            .n((SessionHolder) this.target, false);
                    return;
                }
                return;
            default:
                // Throws NullPointerException on a null player before any flag is read.
                playerControl.getClass();
                int[] itemEvents = new int[]{1, 5};
                if (control.flags.containsAny(itemEvents)) {
                    MediaItemParser playerMediaItem = playerControl.getCurrentMediaItem();
                    String nowPlayingMediaId = playerMediaItem == null ? null : playerMediaItem.id;
                    // A missing item or id clears the remembered id, so the next item that appears
                    // is reported even if it matches the previous one.
                    if (nowPlayingMediaId == null) {
                        this.state = null;
                        return;
                    } else if (playerControl.hasNext() && !nowPlayingMediaId.equals((String) this.state)) {
                        this.state = nowPlayingMediaId;
                        Coroutines.launch(
                                (TaskScope) this.target, null, null,
                                new NowPlayingUpdate((PlaybackReporter) this.context, nowPlayingMediaId, null, (byte) 0),
                                3);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onSessionClosed() {
        MediaLibraryService mediaLibraryService = (MediaLibraryService) this.state;
        SessionHolder mediaSession = (SessionHolder) this.target;
        // o runs only when g returns true for the session, while n(session, false) runs either
        // way.
        if (mediaLibraryService.g(mediaSession)) {
            mediaLibraryService.o(mediaSession);
        }
        mediaLibraryService.n(mediaSession, false);
    }

    @Override
    public final void onSessionUpdated() {
        ((MediaLibraryService) this.state).n((SessionHolder) this.target, false);
    }

    @Override
    public final void onSessionChanged() {
        ((MediaLibraryService) this.state).n((SessionHolder) this.target, false);
    }

    /**
     * state starts null, so the first non-null media id always counts as a change.
     */
    public ServiceEventHandler(TaskScope scope, PlaybackReporter reporter) {
        this.mode = (byte) 1;
        this.target = scope;
        this.context = reporter;
    }
}
